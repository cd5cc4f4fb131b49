/*
 * Registers twenty world-generation features and records, for each, the generation stage, the
 * biomes it belongs in and a supplier of its placed form, then adds those placed features to
 * biomes as they load. Each static field calls register, which appends a FeatureRegistration to a
 * shared list and hands the Feature supplier to the deferred register. By the time the class has
 * finished initialising, the list holds every entry in declaration order. Forge later posts a
 * biome loading event on its main bus for each biome, and addFeaturesToBiomes walks that list to
 * add each matching placed feature to the biome's generation settings. Seventeen features go in
 * the underground ores stage and three in the underground structures stage.
 */
package net.mcreator.miningdimension.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.miningdimension.world.features.CompressedCarbonFeature;
import net.mcreator.miningdimension.world.features.CompressingCarbonFeature;
import net.mcreator.miningdimension.world.features.PrismarineLakeFeature;
import net.mcreator.miningdimension.world.features.ores.BlueOrchidOreFeature;
import net.mcreator.miningdimension.world.features.ores.CharcoalOreFeature;
import net.mcreator.miningdimension.world.features.ores.ConcentratedIronOreFeature;
import net.mcreator.miningdimension.world.features.ores.EmeraldDiamondOreFeature;
import net.mcreator.miningdimension.world.features.ores.EnergizedStoneFeature;
import net.mcreator.miningdimension.world.features.ores.FlintOreFeature;
import net.mcreator.miningdimension.world.features.ores.FunkyOreFeature;
import net.mcreator.miningdimension.world.features.ores.GunpowderOreFeature;
import net.mcreator.miningdimension.world.features.ores.IronGoldOreFeature;
import net.mcreator.miningdimension.world.features.ores.MagicOreFeature;
import net.mcreator.miningdimension.world.features.ores.MysteryOreFeature;
import net.mcreator.miningdimension.world.features.ores.NetherIronOreFeature;
import net.mcreator.miningdimension.world.features.ores.NetheriteOreFeature;
import net.mcreator.miningdimension.world.features.ores.ObsidianDiamondOreFeature;
import net.mcreator.miningdimension.world.features.ores.QuartzOreFeature;
import net.mcreator.miningdimension.world.features.ores.RedstoneLapisOreFeature;
import net.mcreator.miningdimension.world.features.ores.XPOreFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class MiningDimensionModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "mining_dimension");
	/**
	 * Must be declared above the register calls. Static fields initialise top to bottom, and if
	 * this list were still null when the first register call ran, class loading would fail with a
	 * NullPointerException.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * The Feature itself is registered lazily through the method reference, but the
	 * FeatureRegistration is built now. So GENERATE_BIOMES is read at class load, while
	 * placedFeature is only called when a biome loads.
	 */
	public static final RegistryObject<Feature<?>> ENERGIZED_STONE = register("energized_stone", EnergizedStoneFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, EnergizedStoneFeature.GENERATE_BIOMES, EnergizedStoneFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CHARCOAL_ORE = register("charcoal_ore", CharcoalOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CharcoalOreFeature.GENERATE_BIOMES, CharcoalOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FLINT_ORE = register("flint_ore", FlintOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, FlintOreFeature.GENERATE_BIOMES, FlintOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GUNPOWDER_ORE = register("gunpowder_ore", GunpowderOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, GunpowderOreFeature.GENERATE_BIOMES, GunpowderOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> REDSTONE_LAPIS_ORE = register("redstone_lapis_ore", RedstoneLapisOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, RedstoneLapisOreFeature.GENERATE_BIOMES, RedstoneLapisOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> IRON_GOLD_ORE = register("iron_gold_ore", IronGoldOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, IronGoldOreFeature.GENERATE_BIOMES, IronGoldOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CONCENTRATED_IRON_ORE = register("concentrated_iron_ore", ConcentratedIronOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, ConcentratedIronOreFeature.GENERATE_BIOMES, ConcentratedIronOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FUNKY_ORE = register("funky_ore", FunkyOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, FunkyOreFeature.GENERATE_BIOMES, FunkyOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> OBSIDIAN_DIAMOND_ORE = register("obsidian_diamond_ore", ObsidianDiamondOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, ObsidianDiamondOreFeature.GENERATE_BIOMES, ObsidianDiamondOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> EMERALD_DIAMOND_ORE = register("emerald_diamond_ore", EmeraldDiamondOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, EmeraldDiamondOreFeature.GENERATE_BIOMES, EmeraldDiamondOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BLUE_ORCHID_ORE = register("blue_orchid_ore", BlueOrchidOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, BlueOrchidOreFeature.GENERATE_BIOMES, BlueOrchidOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> QUARTZ_ORE = register("quartz_ore", QuartzOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, QuartzOreFeature.GENERATE_BIOMES, QuartzOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> NETHERITE_ORE = register("netherite_ore", NetheriteOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, NetheriteOreFeature.GENERATE_BIOMES, NetheriteOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> NETHER_IRON_ORE = register("nether_iron_ore", NetherIronOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, NetherIronOreFeature.GENERATE_BIOMES, NetherIronOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MYSTERY_ORE = register("mystery_ore", MysteryOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MysteryOreFeature.GENERATE_BIOMES, MysteryOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MAGIC_ORE = register("magic_ore", MagicOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MagicOreFeature.GENERATE_BIOMES, MagicOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> XP_ORE = register("xp_ore", XPOreFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, XPOreFeature.GENERATE_BIOMES, XPOreFeature::placedFeature));
	/**
	 * Unlike the ore entries above, the last three features are placed in the underground
	 * structures stage, which the game runs before the underground ores stage, so these generate
	 * before any of the ore features in the same chunk.
	 */
	public static final RegistryObject<Feature<?>> COMPRESSED_CARBON = register("compressed_carbon", CompressedCarbonFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CompressedCarbonFeature.GENERATE_BIOMES, CompressedCarbonFeature::placedFeature));
	public static final RegistryObject<Feature<?>> COMPRESSING_CARBON = register("compressing_carbon", CompressingCarbonFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CompressingCarbonFeature.GENERATE_BIOMES, CompressingCarbonFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PRISMARINE_LAKE = register("prismarine_lake", PrismarineLakeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, PrismarineLakeFeature.GENERATE_BIOMES, PrismarineLakeFeature::placedFeature));

	/**
	 * Stores the stage and biome data in the list and returns the handle from the deferred
	 * register, so the list keeps this entry even though the Feature itself does not exist yet.
	 * Entries are never removed, and list order sets the order in which features are added to each
	 * biome.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means the feature goes into every biome, including vanilla and
			// other mods' biomes; otherwise the biome's name must be in the set. For example, with
			// biomes {mining_dimension:hard_cave, mining_dimension:iron_cave}, loading
			// mining_dimension:iron_cave adds the feature and loading minecraft:plains skips it.
			if (registration.biomes() == null || registration.biomes().contains(event.getName())) {
				// The placed-feature supplier is called here, once per matching biome, rather than
				// at class load. The holder is appended to the end of that stage's list after any
				// features already there, and features within a stage run in list order.
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
			}
		}
	}

	/**
	 * Holds one feature's generation stage, its target biome names (null meaning all biomes) and a
	 * deferred supplier of the placed feature. Being a private record, it is built only through
	 * the register calls above.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
