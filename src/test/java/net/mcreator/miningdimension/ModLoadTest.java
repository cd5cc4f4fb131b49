/*
 * Checks what loading the mod registers: its blocks, items, biomes and features, the creative tab,
 * and the client render types and colors. Loading runs once before the tests. The loader it
 * returns holds the block and item color handlers that the color test queries.
 */
package net.mcreator.miningdimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.mcreator.miningdimension.init.MiningDimensionModBiomes;
import net.mcreator.miningdimension.init.MiningDimensionModBlocks;
import net.mcreator.miningdimension.init.MiningDimensionModItems;
import net.mcreator.miningdimension.init.MiningDimensionModTabs;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadTest {
	static ModLoader loader;

	@BeforeAll
	static void load() throws Exception {
		loader = ModLoader.loadClient();
	}

	@Test
	void loadRegistersTheModsEntries() {
		// Each registry must hold only this mod's keys, so these are exact counts of the mod's own
		// entries.
		assertRegistered(ForgeRegistries.BLOCKS, 22);
		assertRegistered(ForgeRegistries.ITEMS, 22);
		assertRegistered(ForgeRegistries.BIOMES, 13);
		assertRegistered(ForgeRegistries.FEATURES, 20);
	}

	private static void assertRegistered(IForgeRegistry<?> registry, int count) {
		assertEquals(count, registry.getKeys().size());
		// Any key whose namespace is not mining_dimension fails, even when the count matches.
		registry.getKeys().forEach(id -> assertEquals("mining_dimension", id.m_135827_()));
	}

	@Test
	void tabShowsTheMagicOreAndHoldsEveryItem() {
		CreativeModeTab tab = MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB;
		assertEquals("tabmining_dimension_tab", tab.getRecipeFolderName());
		// The tab's icon stack must be the magic ore item itself.
		assertSame(MiningDimensionModItems.MAGIC_ORE.get(), tab.m_40787_().m_41720_());
		// Every registered item, block items included, must sit in this one tab.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(tab, item.getItemCategory());
	}

	@Test
	void clientRendersThePortalTranslucentAndTintsGrassyBlocks() {
		// The portal block's default state renders translucent.
		assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.getChunkRenderType(MiningDimensionModBlocks.MINING_DIMENSION_PORTAL.get().m_49966_()));
		// A level whose biome holder is NETHER_CAVE, used to give the color handler a level and a
		// position.
		ServerLevel level = new ServerLevel(new MinecraftServer(), Level.f_46428_, Holder.m_205709_(MiningDimensionModBiomes.NETHER_CAVE.get()), 0);
		// Grass color at temperature 0.5 and downfall 1.0, expected whenever no level or position
		// is given.
		int defaultGrass = GrassColor.m_46415_(0.5D, 1.0D);
		for (Block block : List.of(MiningDimensionModBlocks.GRASSY_NETHERRACK.get(), MiningDimensionModBlocks.GRASSY_GRAVEL.get())) {
			BlockState state = block.m_49966_();
			// Both grassy blocks share one render type.
			assertSame(RenderType.m_110457_(), ItemBlockRenderTypes.getChunkRenderType(state));
			// With a level and a position, the handler returns 0xb8653a instead of the default.
			assertEquals(0xb8653a, loader.blockColors.m_92577_(state, level, new BlockPos(3, 40, 5), 0));
			assertEquals(defaultGrass, loader.blockColors.m_92577_(state, null, null, 0));
			// Item stacks of these blocks take the default grass color.
			assertEquals(defaultGrass, loader.itemColors.m_92676_(new ItemStack(block), 0));
		}
		// The magic ore uses yet another render type.
		assertSame(RenderType.m_110451_(), ItemBlockRenderTypes.getChunkRenderType(MiningDimensionModBlocks.MAGIC_ORE.get().m_49966_()));
	}
}
