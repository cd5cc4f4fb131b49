/*
 * Produces a new Biome per call with no precipitation, the underground category, 0.5f for both
 * m_47609_ and m_47611_, and empty spawn and generation settings. Its colours are the only
 * difference from the other biome classes.
 */
package net.mcreator.miningdimension.world.biome;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class NetherCaveBiome {
	/**
	 * Generation settings start empty: MiningDimensionModFeatures adds the features when the biome
	 * loads.
	 */
	public static Biome createBiome() {
		// The second and third colours, 0x905957 and 0x140606, are shared only with
		// NetherPlainsBiome, not with the 0x3f76e4, 0x050533 pair most cave biomes use.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(0x330808).m_48034_(0x905957).m_48037_(0x140606).m_48040_(0x3a0a0a).m_48043_(0xa85a32).m_48045_(0xb8653a).m_48018_();
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.UNDERGROUND).m_47609_(0.5f).m_47611_(0.5f).m_47603_(effects)
				.m_47605_(new MobSpawnSettings.Builder().m_48381_()).m_47601_(new BiomeGenerationSettings.Builder().m_47831_()).m_47592_();
	}
}
