/*
 * Yields a newly built Biome on every createBiome call, with no precipitation, the underground
 * category, 0.5f for both m_47609_ and m_47611_, and empty spawn and generation builders. Only its
 * colour values differ from the other biomes.
 */
package net.mcreator.miningdimension.world.biome;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class IronCaveBiome {
	/**
	 * Generation settings start empty: MiningDimensionModFeatures adds the features when the biome
	 * loads.
	 */
	public static Biome createBiome() {
		// The fourth colour, 0x6a5a50, steps each byte of the first, 0x5a4a40, up by 0x10, and the
		// second and third stay on the shared 0x3f76e4 and 0x050533.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(0x5a4a40).m_48034_(0x3f76e4).m_48037_(0x050533).m_48040_(0x6a5a50).m_48043_(0x8a7a4a).m_48045_(0x968556).m_48018_();
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.UNDERGROUND).m_47609_(0.5f).m_47611_(0.5f).m_47603_(effects)
				.m_47605_(new MobSpawnSettings.Builder().m_48381_()).m_47601_(new BiomeGenerationSettings.Builder().m_47831_()).m_47592_();
	}
}
