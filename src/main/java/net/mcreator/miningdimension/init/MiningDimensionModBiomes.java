/*
 * Collects the mod's biomes in one Forge deferred register under the "mining_dimension" namespace:
 * thirteen entries, each built by its biome class's static createBiome factory. Nothing is built
 * when this class loads. Each lambda is stored and runs only when Forge fires the biome registry
 * event, after which the matching RegistryObject field resolves to the built Biome. The register
 * has to be attached to the mod event bus through DeferredRegister.register for any of these
 * entries to appear.
 */
package net.mcreator.miningdimension.init;

import net.mcreator.miningdimension.world.biome.AndesiteCaveBiome;
import net.mcreator.miningdimension.world.biome.BlazeHavenBiome;
import net.mcreator.miningdimension.world.biome.CobbleCaveBiome;
import net.mcreator.miningdimension.world.biome.EmptyCaveBiome;
import net.mcreator.miningdimension.world.biome.GravelCaveBiome;
import net.mcreator.miningdimension.world.biome.HardCaveBiome;
import net.mcreator.miningdimension.world.biome.IronCaveBiome;
import net.mcreator.miningdimension.world.biome.JaggedCaveBiome;
import net.mcreator.miningdimension.world.biome.NetherCaveBiome;
import net.mcreator.miningdimension.world.biome.NetherPlainsBiome;
import net.mcreator.miningdimension.world.biome.ObsidianCaveBiome;
import net.mcreator.miningdimension.world.biome.RichCaveBiome;
import net.mcreator.miningdimension.world.biome.StoneCaveBiome;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiningDimensionModBiomes {
	/**
	 * Every name registered below becomes "mining_dimension:<name>". Registering the same name
	 * twice on this register throws, so each string must stay unique.
	 */
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, "mining_dimension");
	/**
	 * The field is a lazy handle, and calling get() before biome registration has run fails, so
	 * code that needs the Biome object must wait until registries are populated. Because the
	 * factory call sits inside a lambda, HardCaveBiome builds nothing at class load.
	 */
	public static final RegistryObject<Biome> HARD_CAVE = REGISTRY.register("hard_cave", () -> HardCaveBiome.createBiome());
	public static final RegistryObject<Biome> RICH_CAVE = REGISTRY.register("rich_cave", () -> RichCaveBiome.createBiome());
	public static final RegistryObject<Biome> EMPTY_CAVE = REGISTRY.register("empty_cave", () -> EmptyCaveBiome.createBiome());
	public static final RegistryObject<Biome> ANDESITE_CAVE = REGISTRY.register("andesite_cave", () -> AndesiteCaveBiome.createBiome());
	public static final RegistryObject<Biome> NETHER_CAVE = REGISTRY.register("nether_cave", () -> NetherCaveBiome.createBiome());
	public static final RegistryObject<Biome> STONE_CAVE = REGISTRY.register("stone_cave", () -> StoneCaveBiome.createBiome());
	public static final RegistryObject<Biome> COBBLE_CAVE = REGISTRY.register("cobble_cave", () -> CobbleCaveBiome.createBiome());
	public static final RegistryObject<Biome> OBSIDIAN_CAVE = REGISTRY.register("obsidian_cave", () -> ObsidianCaveBiome.createBiome());
	public static final RegistryObject<Biome> JAGGED_CAVE = REGISTRY.register("jagged_cave", () -> JaggedCaveBiome.createBiome());
	public static final RegistryObject<Biome> BLAZE_HAVEN = REGISTRY.register("blaze_haven", () -> BlazeHavenBiome.createBiome());
	public static final RegistryObject<Biome> NETHER_PLAINS = REGISTRY.register("nether_plains", () -> NetherPlainsBiome.createBiome());
	public static final RegistryObject<Biome> GRAVEL_CAVE = REGISTRY.register("gravel_cave", () -> GravelCaveBiome.createBiome());
	public static final RegistryObject<Biome> IRON_CAVE = REGISTRY.register("iron_cave", () -> IronCaveBiome.createBiome());
}
