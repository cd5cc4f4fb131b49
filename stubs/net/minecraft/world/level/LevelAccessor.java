// Stand-in for Minecraft 1.18.2's LevelAccessor: reading and writing blocks, and the server.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockAndTintGetter {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	default boolean m_46859_(BlockPos pos) {
		// Only plain air counts here; Minecraft's isAir also counts cave and void air.
		return m_8055_(pos).m_60713_(Blocks.f_50016_);
	}

	MinecraftServer m_142572_();
}
