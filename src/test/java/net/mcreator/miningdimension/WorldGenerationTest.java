/*
 * Generates chunks in test levels and checks where the mod's ores and structure templates end up.
 * decorate() fills one chunk with a single block, runs the chunk's decoration, and returns every
 * scanned position grouped by the block found there. Tests compare those groups across dimensions,
 * biomes and fill blocks. Structure placements are read from the level's structures list of id and
 * position pairs. Mod loading runs once first.
 */
package net.mcreator.miningdimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.miningdimension.block.MiningDimensionPortalBlock;
import net.mcreator.miningdimension.init.MiningDimensionModBiomes;
import net.mcreator.miningdimension.init.MiningDimensionModBlocks;
import net.mcreator.miningdimension.world.features.ores.ConcentratedIronOreFeature;
import net.mcreator.miningdimension.world.features.ores.ObsidianDiamondOreFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldGenerationTest {
	/**
	 * The portal block's dimension key, the same key the features compare against.
	 */
	static final ResourceKey<Level> MINING = MiningDimensionPortalBlock.DIMENSION;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadClient();
	}

	static ServerLevel level(ResourceKey<Level> dimension, RegistryObject<Biome> biome) {
		// Every call builds a new server and level, so no blocks carry over between levels.
		return new ServerLevel(new MinecraftServer(), dimension, Holder.m_205709_(biome.get()), 7);
	}

	/** Fills the chunk from y 0 up to, not including, top with the block, then decorates it. */
	static Map<Block, List<BlockPos>> decorate(ServerLevel level, int chunkX, Block block, int top) {
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < top; y++)
					level.m_7731_(new BlockPos(chunkX * 16 + x, y, z), block.m_49966_(), 16);
		// Decorates chunk (chunkX, 0), so z always runs 0 to 15.
		level.decorateChunk(chunkX, 0);
		Map<Block, List<BlockPos>> blocks = new HashMap<>();
		// Scans one block past the fill on every side: x and z from -1 to 16, y from -1 to top.
		// For top 256 that is 18 × 18 × 258 = 83592 positions, so feature blocks spilling into
		// neighbouring chunks are counted too.
		for (int x = -1; x <= 16; x++)
			for (int z = -1; z <= 16; z++)
				for (int y = -1; y <= top; y++) {
					BlockPos pos = new BlockPos(chunkX * 16 + x, y, z);
					blocks.computeIfAbsent(level.m_8055_(pos).m_60734_(), key -> new ArrayList<>()).add(pos);
				}
		return blocks;
	}

	static int count(Map<Block, List<BlockPos>> blocks, RegistryObject<Block> block) {
		// A block that never appeared counts as 0.
		return blocks.getOrDefault(block.get(), List.of()).size();
	}

	@Test
	void oresGenerateInTheMiningDimensionAndNowhereElse() {
		Map<Block, List<BlockPos>> mining = decorate(level(MINING, MiningDimensionModBiomes.RICH_CAVE), 0, Blocks.f_50069_, 256);
		assertTrue(count(mining, MiningDimensionModBlocks.CHARCOAL_ORE) > 0);
		assertTrue(count(mining, MiningDimensionModBlocks.FLINT_ORE) > 0);
		// Same biome, but the overworld key, so the dimension checks in the features reject every
		// position.
		Map<Block, List<BlockPos>> overworld = decorate(level(Level.f_46428_, MiningDimensionModBiomes.RICH_CAVE), 0, Blocks.f_50069_, 256);
		// Only the fill block and the block found where nothing was filled may appear: no ore at
		// all.
		assertEquals(Set.of(Blocks.f_50069_, Blocks.f_50016_), overworld.keySet());
	}

	@Test
	void structuresPlaceTheirTemplatesInMiningDimensionStoneOnly() {
		Set<String> expected = Set.of("mining_dimension:compressed_carbon", "mining_dimension:compressing_carbon", "mining_dimension:prismarine_lake");
		ServerLevel mining = level(MINING, MiningDimensionModBiomes.STONE_CAVE);
		decorate(mining, 0, Blocks.f_50069_, 256);
		// As a set, this shows each of the three ids placed at least once, but not how many times.
		assertEquals(expected, mining.structures.stream().map(entry -> entry.getKey().toString()).collect(Collectors.toSet()));
		// Every placement stays inside the 8 to 120 height range set in the features.
		mining.structures.forEach(entry -> assertTrue(entry.getValue().m_123342_() >= 8 && entry.getValue().m_123342_() <= 120));
		ServerLevel overworld = level(Level.f_46428_, MiningDimensionModBiomes.STONE_CAVE);
		decorate(overworld, 0, Blocks.f_50069_, 256);
		// No structure outside the mining dimension.
		assertEquals(List.of(), overworld.structures);
		ServerLevel obsidian = level(MINING, MiningDimensionModBiomes.STONE_CAVE);
		decorate(obsidian, 0, Blocks.f_50080_, 256);
		// Right dimension, but the origin block is not the base block, so nothing is placed.
		assertEquals(List.of(), obsidian.structures);
	}

	@Test
	void ruleTestTypesAreRegisteredAtCommonSetup() {
		Stream.of("energized_stone", "charcoal_ore", "flint_ore", "gunpowder_ore", "redstone_lapis_ore", "iron_gold_ore", "concentrated_iron_ore", "funky_ore",
				"obsidian_diamond_ore", "emerald_diamond_ore", "blue_orchid_ore", "quartz_ore", "netherite_ore", "nether_iron_ore", "mystery_ore", "magic_ore", "xp_ore")
				.forEach(ore -> assertNotNull(Registry.f_122861_.get(new ResourceLocation("mining_dimension", ore + "_match")), ore));
	}

	@Test
	void biomeSetsLimitConcentratedIronAndObsidianDiamond() {
		ForgeRegistries.BIOMES.entries().forEach((id, biome) -> {
			// Comparing two booleans makes this two-way: a biome holds the placed feature if and
			// only if its path is iron_cave.
			assertEquals(id.m_135815_().equals("iron_cave"), biome.m_47536_().hasFeature(ConcentratedIronOreFeature.PLACED_FEATURE.m_203334_()), id.toString());
			assertEquals(id.m_135815_().equals("obsidian_cave"), biome.m_47536_().hasFeature(ObsidianDiamondOreFeature.PLACED_FEATURE.m_203334_()), id.toString());
		});
		assertTrue(count(decorate(level(MINING, MiningDimensionModBiomes.IRON_CAVE), 0, Blocks.f_50069_, 256), MiningDimensionModBlocks.CONCENTRATED_IRON_ORE) > 0);
		// Runs the same generation in another biome, which gives zero of that ore.
		assertEquals(0, count(decorate(level(MINING, MiningDimensionModBiomes.RICH_CAVE), 0, Blocks.f_50069_, 256), MiningDimensionModBlocks.CONCENTRATED_IRON_ORE));
	}

	@Test
	void netherIronReplacesNetherrackAndObsidianDiamondReplacesObsidian() {
		// Filled with f_50134_ rather than the stone used elsewhere.
		Map<Block, List<BlockPos>> netherrack = decorate(level(MINING, MiningDimensionModBiomes.NETHER_CAVE), 0, Blocks.f_50134_, 256);
		assertTrue(count(netherrack, MiningDimensionModBlocks.NETHER_IRON_ORE) > 0);
		// Charcoal ore does not appear when the chunk has no stone.
		assertEquals(0, count(netherrack, MiningDimensionModBlocks.CHARCOAL_ORE));
		Map<Block, List<BlockPos>> obsidian = decorate(level(MINING, MiningDimensionModBiomes.OBSIDIAN_CAVE), 0, Blocks.f_50080_, 256);
		assertTrue(count(obsidian, MiningDimensionModBlocks.OBSIDIAN_DIAMOND_ORE) > 0);
		// Same obsidian biome, but a stone fill, to show both ores need their own host block.
		Map<Block, List<BlockPos>> stone = decorate(level(MINING, MiningDimensionModBiomes.OBSIDIAN_CAVE), 0, Blocks.f_50069_, 256);
		assertEquals(0, count(stone, MiningDimensionModBlocks.NETHER_IRON_ORE));
		assertEquals(0, count(stone, MiningDimensionModBlocks.OBSIDIAN_DIAMOND_ORE));
	}

	@Test
	void oresStayWithinTheirHeightAnchors() {
		ServerLevel level = level(MINING, MiningDimensionModBiomes.RICH_CAVE);
		List<BlockPos> netherite = new ArrayList<>();
		List<BlockPos> funky = new ArrayList<>();
		// Eight neighbouring chunks in one level give enough samples of both ores.
		for (int chunkX = 0; chunkX < 8; chunkX++) {
			Map<Block, List<BlockPos>> blocks = decorate(level, chunkX, Blocks.f_50069_, 256);
			netherite.addAll(blocks.getOrDefault(MiningDimensionModBlocks.NETHERITE_ORE.get(), List.of()));
			funky.addAll(blocks.getOrDefault(MiningDimensionModBlocks.FUNKY_ORE.get(), List.of()));
		}
		assertTrue(!netherite.isEmpty() && !funky.isEmpty());
		// an ore cluster reaches one block around the position its placement chose
		netherite.forEach(pos -> assertTrue(pos.m_123342_() >= 0 && pos.m_123342_() <= 19, pos.toString()));
		// Funky ore has its own accepted range, 105 to 126.
		funky.forEach(pos -> assertTrue(pos.m_123342_() >= 105 && pos.m_123342_() <= 126, pos.toString()));
	}

	@Test
	void structuresArePlacedBeforeOres() {
		List<String> placements = new ArrayList<>();
		// Records the order of block writes and structure placements during decoration.
		ServerLevel level = new ServerLevel(new MinecraftServer(), MINING, Holder.m_205709_(MiningDimensionModBiomes.STONE_CAVE.get()), 7) {
			@Override
			public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
				// Writes from decorate's fill use flag 16 and are skipped; every other write is
				// logged as an ore.
				if (flags != 16)
					placements.add("ore");
				return super.m_7731_(pos, state, flags);
			}

			@Override
			public void addStructure(ResourceLocation id, BlockPos pos) {
				placements.add("structure");
				super.addStructure(id, pos);
			}
		};
		decorate(level, 0, Blocks.f_50069_, 256);
		// Passes only if the last structure entry sits at index 2. For example, the log structure,
		// structure, structure, ore gives 2 + 1 = 3.
		assertEquals(3, placements.lastIndexOf("structure") + 1);
		assertTrue(placements.contains("ore"));
	}
}
