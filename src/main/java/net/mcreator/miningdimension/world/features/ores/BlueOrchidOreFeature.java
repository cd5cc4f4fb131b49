/*
 * Generates blue orchid ore veins only inside the mining_dimension dimension. feature() builds the
 * feature, then registers a configured feature and a placed feature and stores all three in static
 * fields that placedFeature() later reads. The configured feature uses the ore block's default
 * state, vein size 1, and replaces only blocks that the nested rule test accepts. That rule test's
 * type is registered during common setup so its codec can resolve. At placement time every level
 * except the target dimension is rejected before OreFeature does the work.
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

public class BlueOrchidOreFeature extends OreFeature {
	public static BlueOrchidOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		// Each call replaces all three statics, so feature() should run once, before anything
		// calls placedFeature().
		FEATURE =new BlueOrchidOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:blue_orchid_ore",FEATURE,new OreConfiguration(
		BlueOrchidOreFeatureRuleTest.INSTANCE, MiningDimensionModBlocks.BLUE_ORCHID_ORE.get().m_49966_(), 1));
		// Modifiers apply in list order: one attempt per chunk, moved to a random column within
		// the chunk, given a height between anchors 0 and 225, then kept only if the biome filter
		// passes.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:blue_orchid_ore",CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(225)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null until feature() has run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class BlueOrchidOreFeatureRuleTest extends RuleTest {
		/**
		 * One shared instance; the unit codec always decodes back to it, so the rule carries no
		 * data of its own.
		 */
		static final BlueOrchidOreFeatureRuleTest INSTANCE = new BlueOrchidOreFeatureRuleTest();
		private static final Codec<BlueOrchidOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<BlueOrchidOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registered under blue_orchid_ore_match at common setup; m_7319_ reports this same
			// type.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:blue_orchid_ore_match"), CUSTOM_MATCH);
		}
		private List<Block> base_blocks = null;

		/**
		 * Block state properties and the random source are ignored: only the block itself is
		 * compared against the one-entry list.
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

	public static final Set<ResourceLocation> GENERATE_BIOMES = null
;

	/**
	 * Holds a single key, the mining_dimension level, which is checked against the world's key on
	 * each placement.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));
	public BlueOrchidOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		final WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

}
