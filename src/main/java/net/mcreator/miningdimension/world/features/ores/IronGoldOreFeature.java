/*
 * Generates iron-gold ore veins only in the mining_dimension level. feature() has to be called
 * before anything else: it creates the feature, then a configured feature that joins it to the ore
 * block and the nested rule test, then a placed feature with count, spread, height and biome
 * modifiers. Each result is kept in a public static field for placedFeature() to return. At
 * generation time the place override rejects other dimensions before OreFeature does the work, and
 * the rule test limits which blocks a vein overwrites.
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

public class IronGoldOreFeature extends OreFeature {

	public static IronGoldOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new IronGoldOreFeature();
		// Depends on FEATURE having just been assigned, and on the block's registry entry
		// resolving when get() is called; 6 is the vein size passed to OreConfiguration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:iron_gold_ore", FEATURE,
				new OreConfiguration(IronGoldOreFeatureRuleTest.INSTANCE, MiningDimensionModBlocks.IRON_GOLD_ORE.get().m_49966_(), 6));
		// The count modifier takes 10 and the height range runs from anchor 0 to 225, applied on
		// top of the configured holder from the previous step.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:iron_gold_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(225)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not been called yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public final static Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds a single dimension key; the place method skips every level whose key is absent from
	 * this set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));

	public IronGoldOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class IronGoldOreFeatureRuleTest extends RuleTest {
		static final IronGoldOreFeatureRuleTest INSTANCE = new IronGoldOreFeatureRuleTest();
		private static final Codec<IronGoldOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<IronGoldOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:iron_gold_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Left null until the first test, then filled once and reused by the single shared
		 * INSTANCE.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Matches only when the block behind the given state is in base_blocks, ignoring state
		 * properties; the Random parameter is unused.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
