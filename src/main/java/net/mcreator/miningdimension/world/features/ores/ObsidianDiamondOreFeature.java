/*
 * Generates veins of the mod's obsidian diamond ore block, inside one level only. feature() sets
 * three static fields in order: the feature instance, a configured feature with a vein size of 8
 * using the nested rule test as its target, and a placed feature with 25 attempts per chunk. The
 * placement override checks the level key and delegates to OreFeature only for
 * mining_dimension:mining_dimension. The nested rule test, registered at common setup, lets veins
 * replace just one block type. GENERATE_BIOMES names a single biome location.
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

public class ObsidianDiamondOreFeature extends OreFeature {
	/**
	 * Null until feature() runs; each call overwrites it, CONFIGURED_FEATURE and PLACED_FEATURE
	 * together.
	 */
	public static ObsidianDiamondOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Call before placedFeature(), which otherwise returns null. Each holder wraps the one created
	 * just before it, so the three assignments must stay in this order.
	 */
	public static Feature<?> feature() {
		FEATURE = new ObsidianDiamondOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:obsidian_diamond_ore", FEATURE, new OreConfiguration(ObsidianDiamondOreFeatureRuleTest.INSTANCE,
				MiningDimensionModBlocks.OBSIDIAN_DIAMOND_ORE.get().m_49966_(), 8));
		// Example: a chunk gets 25 attempts. Each is spread within the chunk and given a height
		// between the anchors from 0 and 255. Those the biome filter keeps each try a vein of size
		// 8, but only into blocks the rule test accepts.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:obsidian_diamond_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(25), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(255)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("mining_dimension:obsidian_cave"));
	/**
	 * The only level key accepted by m_142674_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));

	public ObsidianDiamondOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * If the current world's level key is not in generate_dimensions, this returns false and
	 * leaves the chunk unchanged. Only a matching key reaches the superclass.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class ObsidianDiamondOreFeatureRuleTest extends RuleTest {
		/**
		 * The only instance the configuration uses. CODEC is a unit codec returning it, so
		 * serialization round-trips to the same object.
		 */
		static final ObsidianDiamondOreFeatureRuleTest INSTANCE = new ObsidianDiamondOreFeatureRuleTest();
		private static final Codec<ObsidianDiamondOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<ObsidianDiamondOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Fires on the mod bus at common setup and registers CUSTOM_MATCH under
		 * obsidian_diamond_ore_match in Registry.f_122861_. m_7319_ returns this same type.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:obsidian_diamond_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Null until the first m_7715_ call fills it. Since one instance is shared, this happens
		 * once.
		 */
		private List<Block> base_blocks = null;

		/**
		 * True only if the block behind blockAt is in base_blocks. The random argument is not
		 * read, so two states of the same block always give the same answer.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50080_);
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
