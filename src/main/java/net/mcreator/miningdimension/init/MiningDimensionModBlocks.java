/*
 * Registers the mod's twenty-two blocks in a Forge deferred register under "mining_dimension" and,
 * on the client only, sets up rendering for the few blocks that need it. Each constructor lambda
 * runs during the block registry event, so none of these fields may be read with get() earlier.
 * The nested handler listens on the mod bus and forwards client setup and colour events to static
 * hooks on the portal, grassy netherrack and grassy gravel block classes. Those events come after
 * block registration, so the blocks already exist when the hooks run.
 */
package net.mcreator.miningdimension.init;

import net.mcreator.miningdimension.block.BlueOrchidOreBlock;
import net.mcreator.miningdimension.block.CharcoalOreBlock;
import net.mcreator.miningdimension.block.CompressedDiamondOreBlock;
import net.mcreator.miningdimension.block.ConcentratedIronOreBlock;
import net.mcreator.miningdimension.block.EmeraldDiamondOreBlock;
import net.mcreator.miningdimension.block.EnergizedStoneBlock;
import net.mcreator.miningdimension.block.FlintOreBlock;
import net.mcreator.miningdimension.block.FunkyOreBlock;
import net.mcreator.miningdimension.block.GrassyGravelBlock;
import net.mcreator.miningdimension.block.GrassyNetherrackBlock;
import net.mcreator.miningdimension.block.GunpowderOreBlock;
import net.mcreator.miningdimension.block.IronGoldOreBlock;
import net.mcreator.miningdimension.block.MagicOreBlock;
import net.mcreator.miningdimension.block.MiningDimensionPortalBlock;
import net.mcreator.miningdimension.block.MysteryOreBlock;
import net.mcreator.miningdimension.block.NetherIronOreBlock;
import net.mcreator.miningdimension.block.NetheriteOreBlock;
import net.mcreator.miningdimension.block.ObsidianDiamondOreBlock;
import net.mcreator.miningdimension.block.PrismarineOreBlock;
import net.mcreator.miningdimension.block.QuartzOreBlock;
import net.mcreator.miningdimension.block.RedstoneLapisOreBlock;
import net.mcreator.miningdimension.block.XPOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiningDimensionModBlocks {
	/**
	 * Each name must be unique within this register, since a duplicate throws at registration.
	 * Renaming an entry changes the block's id, so worlds saved with the old id no longer find it.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "mining_dimension");
	/**
	 * A fresh block instance is constructed inside the supplier because a Block may be registered
	 * only once, and sharing one instance across entries would be rejected by the registry.
	 */
	public static final RegistryObject<Block> MINING_DIMENSION_PORTAL = REGISTRY.register("mining_dimension_portal", () -> new MiningDimensionPortalBlock());
	public static final RegistryObject<Block> ENERGIZED_STONE = REGISTRY.register("energized_stone", () -> new EnergizedStoneBlock());
	public static final RegistryObject<Block> CHARCOAL_ORE = REGISTRY.register("charcoal_ore", () -> new CharcoalOreBlock());
	public static final RegistryObject<Block> FLINT_ORE = REGISTRY.register("flint_ore", () -> new FlintOreBlock());
	public static final RegistryObject<Block> GUNPOWDER_ORE = REGISTRY.register("gunpowder_ore", () -> new GunpowderOreBlock());
	public static final RegistryObject<Block> PRISMARINE_ORE = REGISTRY.register("prismarine_ore", () -> new PrismarineOreBlock());
	public static final RegistryObject<Block> REDSTONE_LAPIS_ORE = REGISTRY.register("redstone_lapis_ore", () -> new RedstoneLapisOreBlock());
	public static final RegistryObject<Block> IRON_GOLD_ORE = REGISTRY.register("iron_gold_ore", () -> new IronGoldOreBlock());
	public static final RegistryObject<Block> CONCENTRATED_IRON_ORE = REGISTRY.register("concentrated_iron_ore", () -> new ConcentratedIronOreBlock());
	public static final RegistryObject<Block> FUNKY_ORE = REGISTRY.register("funky_ore", () -> new FunkyOreBlock());
	public static final RegistryObject<Block> OBSIDIAN_DIAMOND_ORE = REGISTRY.register("obsidian_diamond_ore", () -> new ObsidianDiamondOreBlock());
	public static final RegistryObject<Block> COMPRESSED_DIAMOND_ORE = REGISTRY.register("compressed_diamond_ore", () -> new CompressedDiamondOreBlock());
	public static final RegistryObject<Block> EMERALD_DIAMOND_ORE = REGISTRY.register("emerald_diamond_ore", () -> new EmeraldDiamondOreBlock());
	public static final RegistryObject<Block> BLUE_ORCHID_ORE = REGISTRY.register("blue_orchid_ore", () -> new BlueOrchidOreBlock());
	public static final RegistryObject<Block> QUARTZ_ORE = REGISTRY.register("quartz_ore", () -> new QuartzOreBlock());
	public static final RegistryObject<Block> NETHERITE_ORE = REGISTRY.register("netherite_ore", () -> new NetheriteOreBlock());
	public static final RegistryObject<Block> NETHER_IRON_ORE = REGISTRY.register("nether_iron_ore", () -> new NetherIronOreBlock());
	public static final RegistryObject<Block> GRASSY_NETHERRACK = REGISTRY.register("grassy_netherrack", () -> new GrassyNetherrackBlock());
	public static final RegistryObject<Block> GRASSY_GRAVEL = REGISTRY.register("grassy_gravel", () -> new GrassyGravelBlock());
	public static final RegistryObject<Block> MYSTERY_ORE = REGISTRY.register("mystery_ore", () -> new MysteryOreBlock());
	public static final RegistryObject<Block> MAGIC_ORE = REGISTRY.register("magic_ore", () -> new MagicOreBlock());
	public static final RegistryObject<Block> XP_ORE = REGISTRY.register("xp_ore", () -> new XPOreBlock());

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		/**
		 * Runs during client setup, after block registration, so each registerRenderLayer hook can
		 * reach its registered block. The other blocks keep the default render layer.
		 */
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			MiningDimensionPortalBlock.registerRenderLayer();
			GrassyNetherrackBlock.registerRenderLayer();
			GrassyGravelBlock.registerRenderLayer();
		}

		/**
		 * Forwards the block colour event to the two grassy blocks so each can add its own tint
		 * function for the placed block.
		 */
		@SubscribeEvent
		public static void blockColorLoad(ColorHandlerEvent.Block event) {
			GrassyNetherrackBlock.blockColorLoad(event);
			GrassyGravelBlock.blockColorLoad(event);
		}

		/**
		 * The item colour event is separate from the block one. Without these calls, the grassy
		 * blocks' item forms would not get the tint that the placed blocks do.
		 */
		@SubscribeEvent
		public static void itemColorLoad(ColorHandlerEvent.Item event) {
			GrassyNetherrackBlock.itemColorLoad(event);
			GrassyGravelBlock.itemColorLoad(event);
		}
	}
}
