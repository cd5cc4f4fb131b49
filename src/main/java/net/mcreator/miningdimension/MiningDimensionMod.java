package net.mcreator.miningdimension;

import net.mcreator.miningdimension.init.MiningDimensionModBiomes;
import net.mcreator.miningdimension.init.MiningDimensionModBlocks;
import net.mcreator.miningdimension.init.MiningDimensionModFeatures;
import net.mcreator.miningdimension.init.MiningDimensionModItems;
import net.mcreator.miningdimension.init.MiningDimensionModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. The tab is created first, because the block items read it when
 * MiningDimensionModItems initializes; then each deferred registry is attached to the mod bus.
 */
@Mod("mining_dimension")
public class MiningDimensionMod {
	public MiningDimensionMod() {
		MiningDimensionModTabs.load();
		// Each REGISTRY must be attached to this bus here, before the registry events fire. A
		// registry that is left out never registers its entries, and their get() calls then fail.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MiningDimensionModBlocks.REGISTRY.register(bus);
		MiningDimensionModItems.REGISTRY.register(bus);
		MiningDimensionModBiomes.REGISTRY.register(bus);
		MiningDimensionModFeatures.REGISTRY.register(bus);
	}
}
