/*
 * Places charcoal ore veins, restricted to the mining_dimension level. A call to feature() creates
 * the feature object and registers, in order, a configured feature with vein size 17 and a placed
 * feature, keeping them in statics for placedFeature() to hand out. Replacement is limited by a
 * nested rule test that accepts one specific block, and its type is registered on the mod bus at
 * common setup. Placement checks the world's dimension key first and only then defers to the
 * vanilla ore logic.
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

public class CharcoalOreFeature extends OreFeature {
	public static CharcoalOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		// The feature object must exist before it can be wrapped, so this assignment comes first;
		// the configured and placed features below depend on it in that order.
		FEATURE =new CharcoalOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:charcoal_ore",FEATURE,new OreConfiguration(
		CharcoalOreFeatureRuleTest.INSTANCE, MiningDimensionModBlocks.CHARCOAL_ORE.get().m_49966_(), 17));
		// Twenty tries per chunk, each at a random column and a height between anchors 0 and 225,
		// followed by a biome check; with vein size 17 that is up to 20 veins of 17 blocks where
		// the target block is found.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:charcoal_ore",CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(225)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null until feature() has populated PLACED_FEATURE.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CharcoalOreFeatureRuleTest extends RuleTest {
		/**
		 * The codec below always yields this same object, so serializing the rule round-trips to
		 * it.
		 */
		static final CharcoalOreFeatureRuleTest INSTANCE = new CharcoalOreFeatureRuleTest();
		private static final Codec<CharcoalOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<CharcoalOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on FMLCommonSetupEvent through the mod-bus subscription above, registering the
			// type under charcoal_ore_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:charcoal_ore_match"), CUSTOM_MATCH);
		}
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// Built on first match rather than at construction; the list has one block.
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
	 * One-element set; only the mining_dimension level passes the check in m_142674_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));
	public CharcoalOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		final WorldGenLevel world = context.m_159774_();
		// Leaving this early in other dimensions means no vein is attempted there, whatever the
		// placement modifiers chose.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

}
