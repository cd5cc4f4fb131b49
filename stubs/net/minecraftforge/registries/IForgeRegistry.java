// Stand-in for Forge's IForgeRegistry: values by id, in the order registered.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * The register method here never rejects late registration, unlike Forge, which refuses
 * registration once a registry is frozen.
 */
public interface IForgeRegistry<V> {
	Map<ResourceLocation, V> entries();

	default void register(ResourceLocation id, V value) {
		if (entries().putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id);
	}

	default Set<ResourceLocation> getKeys() {
		return entries().keySet();
	}

	default Collection<V> getValues() {
		return entries().values();
	}
}
