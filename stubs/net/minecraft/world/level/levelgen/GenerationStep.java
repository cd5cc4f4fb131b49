// Stand-in for Minecraft 1.18.2's GenerationStep: the decoration stages the mod uses, in the game's order.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	/**
	 * Only two stages here; Minecraft has more, so the ordinals differ.
	 */
	public enum Decoration {
		UNDERGROUND_STRUCTURES, UNDERGROUND_ORES
	}
}
