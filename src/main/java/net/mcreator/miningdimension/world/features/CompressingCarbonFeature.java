/*
 * Stamps a saved structure template into the mining dimension during world generation. feature()
 * creates the single instance and fills the three static holders, and placedFeature() returns what
 * that call stored. At generation time the placement rules pick a position. m_142674_ then checks
 * the dimension and the block there, and only when both pass does it fetch the template by id from
 * the server level and place it.
 */
package net.mcreator.miningdimension.world.features;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;

/**
 * Places the structure template "mining_dimension:compressing_carbon" in stone of the mining dimension, turned
 * and mirrored at random.
 */
public class CompressingCarbonFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * feature() is the only place these holders are set, so they are null before it runs, and
	 * every later call swaps in new objects.
	 */
	public static CompressingCarbonFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Builds the feature and registers its configured and placed forms under one id: one try a
	 * chunk, spread in the chunk square between anchors 8 and 120, then the biome filter.
	 */
	public static Feature<?> feature() {
		FEATURE = new CompressingCarbonFeature();
		// One id string names both the configured and the placed form; the configured form holds
		// this instance with the empty configuration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mining_dimension:compressing_carbon", FEATURE, NoneFeatureConfiguration.f_67816_);
		// The modifiers apply in list order. For example, a single position is moved to a random x
		// and z in the chunk, assigned a y from absolute 8 to 120, and kept only when the biome
		// there lists this placed feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("mining_dimension:compressing_carbon", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(8), VerticalAnchor.m_158922_(120)), BiomeFilter.m_191561_()));
		// FEATURE holds this same instance, so the holders and the caller share one object.
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// Gives null when feature() has not run.
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * The match is on the level key, so a level with any other key is skipped before a block is
	 * read.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension")));
	/**
	 * Only the block of the origin state is compared, so any state of the listed block is
	 * accepted.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50069_);

	public CompressingCarbonFeature() {
		// Gives Feature the configuration codec, because the feature has no settings.
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Places nothing in other dimensions, nor where the block at the origin is not a base block.
	 * Returns whether the template was placed.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Tested first, so no block is read outside the listed dimension.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		BlockPos origin = context.m_159777_();
		// Only the origin is checked; the template may cover any blocks around it.
		if (!base_blocks.contains(world.m_8055_(origin).m_60734_()))
			return false;
		Random random = context.m_159776_();
		// Rotation.m_55956_ draws a rotation, and nextInt(2) selects index 0 or 1 of
		// Mirror.values(), so only the first two mirror modes appear. Both draws come from the
		// context random, so one seed gives one outcome.
		StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.m_55956_(random)).m_74377_(Mirror.values()[random.nextInt(2)]);
		// The origin serves as both positions, and flag 2 sends the changes to clients. Whatever
		// the template's placement returns is returned here.
		return world.m_6018_().m_8875_().m_74341_(new ResourceLocation("mining_dimension:compressing_carbon")).m_74536_(world, origin, origin, settings, random, 2);
	}
}
