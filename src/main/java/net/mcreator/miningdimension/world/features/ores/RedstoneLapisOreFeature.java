/*
 * Places veins of REDSTONE_LAPIS_ORE only in the mining_dimension level, along with the rule test
 * that decides which existing blocks a vein may replace. feature() must run first: it creates the
 * single FEATURE instance and builds the configured and placed holders from it. placedFeature()
 * hands out the placed holder, so it returns null until feature() has run. During generation the
 * placement override checks the level's dimension key, then delegates to OreFeature, which
 * consults the nested rule test for candidate blocks.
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

public class RedstoneLapisOreFeature extends OreFeature {
	public static RedstoneLapisOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new RedstoneLapisOreFeature();
		// The vein configuration has three parts: the shared rule test INSTANCE picks replaceable
		// blocks, the ore block's state from m_49966_ is what gets written, and 7 is the size
		// given to OreFeature.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:redstone_lapis_ore", FEATURE,
				new OreConfiguration(RedstoneLapisOreFeatureRuleTest.INSTANCE,
						MiningDimensionModBlocks.REDSTONE_LAPIS_ORE.get().m_49966_(), 7));
		// The placement modifiers are listed in order: a count of 2 attempts, spreading within the
		// square, a height between anchors 0 and 225, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:redstone_lapis_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(225)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only this one dimension key passes the check in the placement override, so adding keys here
	 * is how more dimensions would be allowed.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));

	public RedstoneLapisOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Only generate in the listed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// Inside the allowed dimension the result is whatever OreFeature returns for the context's
		// OreConfiguration.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class RedstoneLapisOreFeatureRuleTest extends RuleTest {
		/**
		 * This single instance is shared, and the unit codec decodes to this same object, so the
		 * test carries no per-instance data.
		 */
		static final RedstoneLapisOreFeatureRuleTest INSTANCE = new RedstoneLapisOreFeatureRuleTest();
		private static final Codec<RedstoneLapisOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return RedstoneLapisOreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<RedstoneLapisOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under the redstone_lapis_ore_match name. The MOD-bus
			// subscriber annotation on the class is what makes this static handler run on common
			// setup.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:redstone_lapis_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is built on the first test and reused after that.
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// The random argument is ignored, so the result depends only on whether the state's
			// block is in base_blocks, and any state of that block matches.
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Links this test to CUSTOM_MATCH, whose codec serializes it.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
