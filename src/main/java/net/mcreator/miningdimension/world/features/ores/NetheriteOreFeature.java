/*
 * Generates small, rare veins of the mod's netherite ore block, inside one level only. feature()
 * creates the feature and stores three linked objects in static fields: the instance, a configured
 * feature with a vein size of 3 whose targets come from the nested rule test, and a placed feature
 * built from that configured feature. The placement override lets generation proceed only in
 * mining_dimension:mining_dimension. The nested rule test is registered at common setup and limits
 * replacement to a single block type.
 */
package net.mcreator.miningdimension.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.miningdimension.init.MiningDimensionModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class NetheriteOreFeature extends OreFeature {
	/**
	 * Null until feature() is called; each call replaces this field, CONFIGURED_FEATURE and
	 * PLACED_FEATURE with fresh objects.
	 */
	public static NetheriteOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * placedFeature() returns null if called before this. The placed holder depends on the
	 * configured holder, which depends on the new instance, so the assignment order matters.
	 */
	public static Feature<?> feature() {
		FEATURE = new NetheriteOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:netherite_ore", FEATURE, new OreConfiguration(NetheriteOreFeatureRuleTest.INSTANCE,
				MiningDimensionModBlocks.NETHERITE_ORE.get().m_49966_(), 3));
		// With a count of 1, each chunk gets at most one attempt. The attempt is spread
		// horizontally in the chunk, given a height between the anchors built from 0 and 18, and
		// then kept or dropped by the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:netherite_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(18)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * A single level key; m_142674_ compares the world's key against it before placing anything.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));

	public NetheriteOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false, placing nothing, whenever the world's level key is not in
	 * generate_dimensions. Otherwise the superclass method decides the result.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class NetheriteOreFeatureRuleTest extends RuleTest {
		/**
		 * Shared by the configuration. The unit CODEC always decodes to this instance.
		 */
		static final NetheriteOreFeatureRuleTest INSTANCE = new NetheriteOreFeatureRuleTest();
		private static final Codec<NetheriteOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<NetheriteOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Registers CUSTOM_MATCH as netherite_ore_match in Registry.f_122861_ when common setup
		 * fires on the mod bus. m_7319_ returns that same object.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:netherite_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Built on first use in m_7715_; with one INSTANCE it is created only once.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Matches by block type only: the state's properties and the random source play no part.
		 * The same block constant is used by QuartzOreFeature's rule test.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
