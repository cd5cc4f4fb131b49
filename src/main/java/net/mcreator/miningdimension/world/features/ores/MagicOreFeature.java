/*
 * Generates magic ore veins only in the mining_dimension level. feature() must run before
 * placedFeature() is useful: it creates the feature, then a configured feature that links it to
 * the ore block and the nested rule test, then a placed feature with count, spread, height and
 * biome modifiers. All three results are kept in public static fields. During world generation the
 * place override drops other dimensions before OreFeature places the vein, and the rule test picks
 * the blocks a vein can replace.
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

public class MagicOreFeature extends OreFeature {

	public static MagicOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new MagicOreFeature();
		// Needs FEATURE to be set first because it wraps it, and the block's registry entry must
		// resolve when get() is called; 5 is the vein size for OreConfiguration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:magic_ore", FEATURE,
				new OreConfiguration(MagicOreFeatureRuleTest.INSTANCE, MiningDimensionModBlocks.MAGIC_ORE.get().m_49966_(), 5));
		// The count modifier takes 5 and the height range spans anchors 0 through 225, layered
		// over the configured holder built just above.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:magic_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(5), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(225)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null until feature() has been invoked.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public final static Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Single-key set: levels with any other key are turned away by the place method before a vein
	 * is attempted.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));

	public MagicOreFeature() {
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
	private static class MagicOreFeatureRuleTest extends RuleTest {
		static final MagicOreFeatureRuleTest INSTANCE = new MagicOreFeatureRuleTest();
		private static final Codec<MagicOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<MagicOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:magic_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Populated lazily on the first test call; the one shared INSTANCE keeps the list for
		 * later calls.
		 */
		private List<Block> base_blocks = null;

		/**
		 * True only if the state's block appears in base_blocks, with state properties ignored;
		 * the Random argument plays no part.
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
