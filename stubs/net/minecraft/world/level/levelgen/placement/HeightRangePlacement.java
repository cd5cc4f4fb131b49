// Stand-in for Minecraft 1.18.2's HeightRangePlacement: a random y between the two anchors, both inclusive.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement {
	public static PlacementModifier m_191680_(VerticalAnchor min, VerticalAnchor max) {
		return (level, feature, random, pos) -> Stream.of(new BlockPos(pos.m_123341_(), Mth.m_14072_(random, min.resolveY(), max.resolveY()), pos.m_123343_()));
	}
}
