/*
 * Registers the mod's items with Forge through one deferred register under the mining_dimension
 * namespace: a standalone MiningDimensionItem plus a block item for each listed block from
 * MiningDimensionModBlocks, all put in the tab from MiningDimensionModTabs. Each entry is a
 * supplier, so no item is built until the register fires, which is after the blocks exist. The
 * tab, however, is read eagerly while this class's static fields initialize, so
 * MiningDimensionModTabs.load() has to run before this class is first touched, or every block item
 * receives a null tab.
 */
package net.mcreator.miningdimension.init;

import net.mcreator.miningdimension.item.MiningDimensionItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiningDimensionModItems {
	/**
	 * Every id registered here is prefixed with mining_dimension; static fields initialize top to
	 * bottom, so this must stay above every field that calls register.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mining_dimension");
	/**
	 * Built from its own item class rather than through the block helper, so no tab is passed
	 * here.
	 */
	public static final RegistryObject<Item> MINING_DIMENSION = REGISTRY.register("mining_dimension", () -> new MiningDimensionItem());
	/**
	 * From here down, each field wraps a block in a BlockItem named from the block's own id, so
	 * ENERGIZED_STONE's item and block share one id path and cannot collide with each other's
	 * names.
	 */
	public static final RegistryObject<Item> ENERGIZED_STONE = block(MiningDimensionModBlocks.ENERGIZED_STONE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> CHARCOAL_ORE = block(MiningDimensionModBlocks.CHARCOAL_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> FLINT_ORE = block(MiningDimensionModBlocks.FLINT_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> GUNPOWDER_ORE = block(MiningDimensionModBlocks.GUNPOWDER_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> PRISMARINE_ORE = block(MiningDimensionModBlocks.PRISMARINE_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> REDSTONE_LAPIS_ORE = block(MiningDimensionModBlocks.REDSTONE_LAPIS_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> IRON_GOLD_ORE = block(MiningDimensionModBlocks.IRON_GOLD_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> CONCENTRATED_IRON_ORE = block(MiningDimensionModBlocks.CONCENTRATED_IRON_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> FUNKY_ORE = block(MiningDimensionModBlocks.FUNKY_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> OBSIDIAN_DIAMOND_ORE = block(MiningDimensionModBlocks.OBSIDIAN_DIAMOND_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> COMPRESSED_DIAMOND_ORE = block(MiningDimensionModBlocks.COMPRESSED_DIAMOND_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> EMERALD_DIAMOND_ORE = block(MiningDimensionModBlocks.EMERALD_DIAMOND_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> BLUE_ORCHID_ORE = block(MiningDimensionModBlocks.BLUE_ORCHID_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> QUARTZ_ORE = block(MiningDimensionModBlocks.QUARTZ_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> NETHERITE_ORE = block(MiningDimensionModBlocks.NETHERITE_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> NETHER_IRON_ORE = block(MiningDimensionModBlocks.NETHER_IRON_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> GRASSY_NETHERRACK = block(MiningDimensionModBlocks.GRASSY_NETHERRACK, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> GRASSY_GRAVEL = block(MiningDimensionModBlocks.GRASSY_GRAVEL, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> MYSTERY_ORE = block(MiningDimensionModBlocks.MYSTERY_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	public static final RegistryObject<Item> MAGIC_ORE = block(MiningDimensionModBlocks.MAGIC_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);
	/**
	 * Last entry; adding a block item means one more line like these, and the block must already
	 * be declared in MiningDimensionModBlocks.
	 */
	public static final RegistryObject<Item> XP_ORE = block(MiningDimensionModBlocks.XP_ORE, MiningDimensionModTabs.TAB_MINING_DIMENSION_TAB);

	/**
	 * Only the block's id is used right away; block.get() waits inside the supplier, because the
	 * block object does not exist until Forge registers blocks, which it does before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
