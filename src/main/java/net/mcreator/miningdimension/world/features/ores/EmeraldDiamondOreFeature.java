/*
 * Generates emerald diamond ore veins only in the mining_dimension level, replacing just the
 * blocks its nested rule test accepts. feature() must run first: it builds the feature, wraps it
 * in an OreConfiguration, then wraps that in placement modifiers, keeping each stage in a static
 * field that placedFeature() later returns. During generation the overridden method checks the
 * level key before delegating to OreFeature.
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

public class EmeraldDiamondOreFeature extends OreFeature {
	public static EmeraldDiamondOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Each call replaces all three fields in this order, since CONFIGURED_FEATURE wraps the new
	 * FEATURE and PLACED_FEATURE wraps CONFIGURED_FEATURE; the vein size given to OreConfiguration
	 * is 8.
	 */
	public static Feature<?> feature() {
		FEATURE = new EmeraldDiamondOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:emerald_diamond_ore", FEATURE,
				new OreConfiguration(EmeraldDiamondOreFeatureRuleTest.INSTANCE,
						MiningDimensionModBlocks.EMERALD_DIAMOND_ORE.get().m_49966_(), 8));
		// Per chunk this asks for 1 attempt, spreads it inside the chunk, picks a height between
		// anchors made from 0 and 225, then drops positions whose biome does not list the feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:emerald_diamond_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(225)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null until feature() has run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));

	public EmeraldDiamondOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Any other level returns false before OreFeature runs, so no block is changed there.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class EmeraldDiamondOreFeatureRuleTest extends RuleTest {
		static final EmeraldDiamondOreFeatureRuleTest INSTANCE = new EmeraldDiamondOreFeatureRuleTest();
		/**
		 * Codec.unit stores nothing and always decodes to INSTANCE, so the rule test stays a
		 * singleton through serialization.
		 */
		private static final Codec<EmeraldDiamondOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<EmeraldDiamondOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Registers CUSTOM_MATCH during common setup on the mod bus; m_7319_ returns this same
		 * object, so the registered type leads back to INSTANCE.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:emerald_diamond_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * True only when the candidate state's block is in base_blocks, which is filled once with
		 * Blocks.f_50069_ on the first call; random is ignored.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
