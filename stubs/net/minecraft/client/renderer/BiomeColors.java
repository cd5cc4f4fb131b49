// Stand-in for Minecraft 1.18.2's BiomeColors: the grass colour of the biome at a position.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public class BiomeColors {
	public static int m_108793_(BlockAndTintGetter world, BlockPos pos) {
		// Reads one biome at the position with no blending, unlike Minecraft, which averages the
		// grass colour over nearby biomes.
		return world.getBiome(pos).m_203334_().m_47464_(pos.m_123341_(), pos.m_123343_());
	}
}
