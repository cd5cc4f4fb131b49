/*
 * Places veins of XP_ORE only in the mining_dimension level, together with a rule test limiting
 * which existing blocks get replaced. Calling feature() creates FEATURE and derives the configured
 * and placed holders from it. Until that call, placedFeature() returns null. At generation time
 * the placement override rejects other dimensions and otherwise hands the work to OreFeature,
 * which uses the nested rule test. That test's type is registered by name on common setup.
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

public class XPOreFeature extends OreFeature {
	public static XPOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new XPOreFeature();
		// The vein is built from the shared XPOreFeatureRuleTest INSTANCE as the target test,
		// XP_ORE's state from m_49966_ as the placed block, and a size of 6.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:xp_ore", FEATURE,
				new OreConfiguration(XPOreFeatureRuleTest.INSTANCE, MiningDimensionModBlocks.XP_ORE.get().m_49966_(), 6));
		// The modifiers are applied in this order: 3 attempts, square spreading, height between
		// anchors 0 and 225, and then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:xp_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(225)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * This holds a single allowed dimension key, checked on every placement attempt.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));

	public XPOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Only generate in the listed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// For the allowed dimension, the return value comes straight from OreFeature.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class XPOreFeatureRuleTest extends RuleTest {
		/**
		 * The unit codec below always yields this instance, so there is no state to serialize.
		 */
		static final XPOreFeatureRuleTest INSTANCE = new XPOreFeatureRuleTest();
		private static final Codec<XPOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return XPOreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<XPOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registration under xp_ore_match happens when the MOD bus delivers common setup to
			// this annotated class.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:xp_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is filled lazily on first use and then kept.
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// The block is matched by its type, not its full state, and the random argument plays
			// no part.
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns CUSTOM_MATCH, which supplies the codec for this test.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
