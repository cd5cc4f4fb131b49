/*
 * Spreads concentrated iron ore through the mining_dimension level and nowhere else. Calling
 * feature() constructs the feature and then registers a configured feature (default state of the
 * ore block, vein size 9) followed by a placed feature, parking each in a static; placedFeature()
 * only reads the last of these. Which blocks may be replaced is decided by a nested rule test
 * whose type is registered at common setup. When generation runs, the world's dimension key is
 * tested before the call passes through to OreFeature.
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

public class ConcentratedIronOreFeature extends OreFeature {
	public static ConcentratedIronOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		// Later lines wrap this object, so the three assignments must keep this order; a second
		// call would overwrite all three statics.
		FEATURE =new ConcentratedIronOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:concentrated_iron_ore",FEATURE,new OreConfiguration(
		ConcentratedIronOreFeatureRuleTest.INSTANCE, MiningDimensionModBlocks.CONCENTRATED_IRON_ORE.get().m_49966_(), 9));
		// Count 20 with the in-square step gives 20 attempts per chunk at random columns, heights
		// between anchors 0 and 225, then the biome filter; each surviving attempt tries a vein of
		// size 9.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:concentrated_iron_ore",CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(225)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Gives back null if feature() has not yet been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class ConcentratedIronOreFeatureRuleTest extends RuleTest {
		/**
		 * Singleton that both OreConfiguration above and the unit codec refer to.
		 */
		static final ConcentratedIronOreFeatureRuleTest INSTANCE = new ConcentratedIronOreFeatureRuleTest();
		private static final Codec<ConcentratedIronOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<ConcentratedIronOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Forge calls this on the mod bus during common setup; the id is
			// concentrated_iron_ore_match, and m_7319_ returns the same CUSTOM_MATCH.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:concentrated_iron_ore_match"), CUSTOM_MATCH);
		}
		private List<Block> base_blocks = null;

		/**
		 * True only when the existing block equals the one block in base_blocks; properties of the
		 * state and the random source play no part.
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

	/**
	 * Names one biome, mining_dimension:iron_cave.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("mining_dimension:iron_cave"));

	/**
	 * Only the mining_dimension level key is in this set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));
	public ConcentratedIronOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		final WorldGenLevel world = context.m_159774_();
		// A level whose key is not in generate_dimensions gets false and no ore; matching levels
		// go on to the inherited OreFeature placement.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

}
