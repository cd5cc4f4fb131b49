// Stand-in for Minecraft 1.18.2's BlockAndTintGetter: the blocks and biomes a renderer reads.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockAndTintGetter {
	BlockState m_8055_(BlockPos pos);

	Holder<Biome> getBiome(BlockPos pos);
}
