/*
 * Generates veins of the mod's quartz ore block, inside one level only. feature() creates the
 * feature and stores three linked objects: the instance, a configured feature with a vein size of
 * 8 targeting blocks the nested rule test accepts, and a placed feature with 15 attempts per
 * chunk. The placement override rejects every level except mining_dimension:mining_dimension
 * before OreFeature does the actual placement. The nested rule test accepts the same single block
 * type as NetheriteOreFeature's and is registered at common setup.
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

public class QuartzOreFeature extends OreFeature {
	/**
	 * Remains null until feature() is called; every call reassigns it along with the two holders
	 * below.
	 */
	public static QuartzOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * placedFeature() gives null until this has run. The configured holder needs the new instance
	 * and the placed holder needs the configured one, hence the fixed order.
	 */
	public static Feature<?> feature() {
		FEATURE = new QuartzOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:quartz_ore", FEATURE,
				new OreConfiguration(QuartzOreFeatureRuleTest.INSTANCE, MiningDimensionModBlocks.QUARTZ_ORE.get().m_49966_(), 8));
		// Per chunk: 15 attempts. Each is moved within the chunk and given a height between the
		// anchors built from 0 and 225. Each survivor of the biome filter then tries a vein of
		// size 8.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:quartz_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(15), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(225)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * The single accepted level key; m_142674_ tests membership before doing any work.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));

	public QuartzOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * A world whose level key differs gets false immediately and no blocks are changed. A matching
	 * key passes the call on to the superclass.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class QuartzOreFeatureRuleTest extends RuleTest {
		/**
		 * The instance the configuration holds. CODEC always produces this object, so no second
		 * instance is decoded.
		 */
		static final QuartzOreFeatureRuleTest INSTANCE = new QuartzOreFeatureRuleTest();
		private static final Codec<QuartzOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<QuartzOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * On common setup, via the mod bus, registers CUSTOM_MATCH as quartz_ore_match in
		 * Registry.f_122861_. m_7319_ returns the same object.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:quartz_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Lazily set on the first m_7715_ call and reused afterwards.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Compares only the block type of blockAt against base_blocks. random is unused, so the
		 * result is the same for every state of an accepted block.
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
