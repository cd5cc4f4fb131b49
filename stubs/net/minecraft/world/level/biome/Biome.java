// Stand-in for Minecraft 1.18.2's Biome: its climate, colours and generation settings.
package net.minecraft.world.level.biome;

import net.minecraft.world.level.GrassColor;

public class Biome {
	private final float temperature;
	private final float downfall;
	private final BiomeSpecialEffects specialEffects;
	private BiomeGenerationSettings generationSettings;

	private Biome(BiomeBuilder builder) {
		this.temperature = builder.temperature;
		this.downfall = builder.downfall;
		this.specialEffects = builder.specialEffects;
		this.generationSettings = builder.generationSettings;
	}

	public int m_47464_(double x, double z) {
		double clampedTemperature = Math.max(0.0F, Math.min(1.0F, temperature));
		double clampedDownfall = Math.max(0.0F, Math.min(1.0F, downfall));
		// x and z are ignored here; the game passes this colour through the effects' grass colour
		// modifier, which can use them.
		return specialEffects.m_47984_().orElseGet(() -> GrassColor.m_46415_(clampedTemperature, clampedDownfall));
	}

	public BiomeSpecialEffects m_47557_() {
		return specialEffects;
	}

	public BiomeGenerationSettings m_47536_() {
		return generationSettings;
	}

	/** Forge keeps what the BiomeLoadingEvent handlers added as the biome's generation settings. */
	public void setGenerationSettings(BiomeGenerationSettings generationSettings) {
		this.generationSettings = generationSettings;
	}

	public enum Precipitation {
		NONE
	}

	public enum BiomeCategory {
		UNDERGROUND
	}

	public static class BiomeBuilder {
		private float temperature;
		private float downfall;
		private BiomeSpecialEffects specialEffects;
		private BiomeGenerationSettings generationSettings;

		/**
		 * Precipitation, category and mob spawns are dropped here, unlike the game's builder.
		 */
		public BiomeBuilder m_47597_(Precipitation precipitation) {
			return this;
		}

		public BiomeBuilder m_47595_(BiomeCategory category) {
			return this;
		}

		public BiomeBuilder m_47609_(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public BiomeBuilder m_47611_(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public BiomeBuilder m_47603_(BiomeSpecialEffects specialEffects) {
			this.specialEffects = specialEffects;
			return this;
		}

		public BiomeBuilder m_47605_(MobSpawnSettings mobSpawnSettings) {
			return this;
		}

		public BiomeBuilder m_47601_(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		/**
		 * Builds even with parameters missing, leaving them zero or null, where the game's builder
		 * throws IllegalStateException.
		 */
		public Biome m_47592_() {
			return new Biome(this);
		}
	}
}
