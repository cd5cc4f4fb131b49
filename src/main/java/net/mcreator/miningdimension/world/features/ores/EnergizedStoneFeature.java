/*
 * Places energized stone veins in the mining_dimension level, swapping in the block only where the
 * nested rule test matches. feature() builds the chain feature, configured feature, placed feature
 * and stores each in a static field, so placedFeature() yields null until it has been called. At
 * generation time the overridden method rejects every level whose key is not in
 * generate_dimensions and otherwise lets OreFeature place the vein.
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

public class EnergizedStoneFeature extends OreFeature {
	public static EnergizedStoneFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Creates a fresh feature and re-creates both holders on every call; the configured holder
	 * must be built before the placed one because the placed one wraps it.
	 */
	public static Feature<?> feature() {
		FEATURE = new EnergizedStoneFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:energized_stone", FEATURE,
				new OreConfiguration(EnergizedStoneFeatureRuleTest.INSTANCE,
						MiningDimensionModBlocks.ENERGIZED_STONE.get().m_49966_(), 8));
		// Six attempts per chunk, each a vein of size 8, scattered horizontally and given a height
		// between anchors made from 0 and 225, with BiomeFilter as the final check.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:energized_stone", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(6), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(225)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));

	public EnergizedStoneFeature() {
		// Passes the OreConfiguration codec up to OreFeature.
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		// Reached only for mining_dimension; the vein shape and block replacement come from
		// OreFeature using the configuration built in feature().
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class EnergizedStoneFeatureRuleTest extends RuleTest {
		static final EnergizedStoneFeatureRuleTest INSTANCE = new EnergizedStoneFeatureRuleTest();
		private static final Codec<EnergizedStoneFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<EnergizedStoneFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// The id energized_stone_match must stay unique in the rule test registry, as each ore
			// file registers its own.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:energized_stone_match"), CUSTOM_MATCH);
		}

		/**
		 * Built on first use and kept for later calls on the same instance.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_);
			// Compares the block, not the full state, so every state of Blocks.f_50069_ counts as
			// replaceable.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
