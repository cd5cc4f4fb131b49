// Stand-in for Minecraft 1.18.2's BiomeFilter: keeps a position whose biome lists the feature being placed.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

public class BiomeFilter {
	public static PlacementModifier m_191561_() {
		return (level, feature, random, pos) -> level.getBiome(pos).m_203334_().m_47536_().hasFeature(feature) ? Stream.of(pos) : Stream.empty();
	}
}
