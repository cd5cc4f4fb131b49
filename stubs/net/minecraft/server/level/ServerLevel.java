// Stand-in for Minecraft 1.18.2's ServerLevel: one biome, a seeded random, blocks in a map (air where none was
// set), the structures placed in it, and chunk decoration.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final Holder<Biome> biome;
	private final Random random;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Map.Entry<ResourceLocation, BlockPos>> structures = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Holder<Biome> biome, long seed) {
		super(dimension, false);
		this.server = server;
		this.biome = biome;
		this.random = new Random(seed);
		server.levels.put(dimension, this);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/** Sets the block; unless flag 16 is given, each of the six neighbours then updates its shape. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Only flag 16 is read; Minecraft also acts on others, such as 1 for neighbour changes,
		// and stops shape updates after 512 levels.
		if (m_8055_(pos).equals(state))
			return false;
		blocks.put(pos, state);
		if ((flags & 16) == 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighbourPos = pos.m_142300_(direction);
				BlockState neighbour = m_8055_(neighbourPos);
				BlockState updated = neighbour.updateShape(direction.m_122424_(), state, this, neighbourPos, pos);
				if (!updated.equals(neighbour))
					m_7731_(neighbourPos, updated, flags);
			}
		}
		return true;
	}

	@Override
	public Holder<Biome> getBiome(BlockPos pos) {
		return biome;
	}

	@Override
	public MinecraftServer m_142572_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public StructureManager m_8875_() {
		return server.getStructureManager();
	}

	public void addStructure(ResourceLocation id, BlockPos pos) {
		structures.add(Map.entry(id, pos));
	}

	/** Runs the biome's placed features of one chunk, stage by stage in GenerationStep.Decoration order. */
	public void decorateChunk(int chunkX, int chunkZ) {
		BlockPos origin = new BlockPos(chunkX << 4, 0, chunkZ << 4);
		for (List<Holder<PlacedFeature>> stage : getBiome(origin).m_203334_().m_47536_().m_47818_())
			for (Holder<PlacedFeature> feature : stage)
				feature.m_203334_().m_191782_(this, random, origin);
	}
}
