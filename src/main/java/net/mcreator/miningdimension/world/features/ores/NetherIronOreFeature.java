/*
 * Generates veins of the mod's nether iron ore block during world generation, inside one level
 * only. feature() builds the feature instance, wraps it in a configured feature with a vein size
 * of 9 that can only replace blocks accepted by the nested rule test, and wraps that in a placed
 * feature; all three are kept in static fields. The placement override rejects any level other
 * than mining_dimension:mining_dimension before handing over to OreFeature. The nested rule test
 * is registered on the mod bus at common setup and accepts only one block type.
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

public class NetherIronOreFeature extends OreFeature {
	/**
	 * Stays null until feature() runs, and is reassigned together with CONFIGURED_FEATURE and
	 * PLACED_FEATURE on every call.
	 */
	public static NetherIronOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Must run before placedFeature(), which returns null until then. The configured holder is
	 * built from the new instance and the placed holder from the configured one, so these
	 * assignments have to stay in this order.
	 */
	public static Feature<?> feature() {
		FEATURE = new NetherIronOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:nether_iron_ore", FEATURE, new OreConfiguration(NetherIronOreFeatureRuleTest.INSTANCE,
				MiningDimensionModBlocks.NETHER_IRON_ORE.get().m_49966_(), 9));
		// Each chunk gets 12 placement attempts. Each attempt is moved to a spot within the chunk
		// and given a height between the anchors built from 0 and 225. It is kept only if the
		// biome filter passes, and each kept attempt then tries a vein of size 9.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:nether_iron_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(12), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(225)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * The only level key in which this feature places anything; m_142674_ checks the world's level
	 * key against this set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));

	public NetherIronOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * For a chunk in any other dimension this returns false without changing a block, even when a
	 * biome there lists the placed feature. Only a matching key reaches the superclass logic.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class NetherIronOreFeatureRuleTest extends RuleTest {
		/**
		 * The one instance the configuration uses. CODEC always yields this same object, so
		 * decoding never creates a second instance.
		 */
		static final NetherIronOreFeatureRuleTest INSTANCE = new NetherIronOreFeatureRuleTest();
		private static final Codec<NetherIronOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<NetherIronOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Runs on the mod bus during common setup and registers CUSTOM_MATCH under
		 * nether_iron_ore_match in Registry.f_122861_. m_7319_ hands back the same object.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mining_dimension:nether_iron_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled lazily on the first m_7715_ call. Because INSTANCE is the only instance in use,
		 * this list is built once.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Returns true only when the block of blockAt is in base_blocks. The random argument is
		 * ignored, so the result depends on the block type alone and never on the state's
		 * properties.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50134_);
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
