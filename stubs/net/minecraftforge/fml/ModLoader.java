// The host's part of the stand-in, doing what Forge does to a mod: it finds the mod by its META-INF/mods.toml,
// constructs its @Mod class with a mod bus ready, registers the @Mod.EventBusSubscriber classes of the mod's
// package on the bus each names, fires the registry events (blocks, items, biomes, features), common setup and,
// on the client, the colour events and client setup, then a BiomeLoadingEvent for each registered biome, keeping
// what its handlers add as that biome's generation settings. main loads the mod as a client and prints what it
// registered.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	private static ModLoader client;
	public final BlockColors blockColors = new BlockColors();
	public final ItemColors itemColors = new ItemColors();

	/** The game loads its mods once; so does this, on the client. */
	public static synchronized ModLoader loadClient() throws Exception {
		if (client == null)
			client = new ModLoader(Dist.CLIENT);
		return client;
	}

	private ModLoader(Dist dist) throws Exception {
		List<Class<?>> classes = modClasses();
		IEventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		classes.get(0).getConstructor().newInstance();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(dist))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BIOMES, ForgeRegistries.FEATURES))
			modBus.post(new RegistryEvent.Register<>(registry));
		modBus.post(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT) {
			modBus.post(new ColorHandlerEvent.Block(blockColors));
			modBus.post(new ColorHandlerEvent.Item(itemColors));
			modBus.post(new FMLClientSetupEvent());
		}
		ForgeRegistries.BIOMES.entries().forEach((id, biome) -> {
			BiomeLoadingEvent event = new BiomeLoadingEvent(id, new BiomeGenerationSettingsBuilder(biome.m_47536_()));
			MinecraftForge.EVENT_BUS.post(event);
			biome.setGenerationSettings(event.getGeneration().m_47831_());
		});
	}

	/** The @Mod class first, then the other classes of its package, from the folder holding META-INF/mods.toml. */
	private static List<Class<?>> modClasses() throws Exception {
		Path root = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			}
		}
		Class<?> mod = classes.stream().filter(type -> type.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
		List<Class<?>> modClasses = new ArrayList<>(List.of(mod));
		// Only classes under the @Mod class's package count here; Forge scans every class in the
		// mod file.
		classes.stream().filter(type -> type != mod && type.getName().startsWith(mod.getPackageName() + ".")).forEach(modClasses::add);
		return modClasses;
	}

	public static void main(String[] args) throws Exception {
		loadClient();
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("biomes", ForgeRegistries.BIOMES);
		print("features", ForgeRegistries.FEATURES);
	}

	private static void print(String name, IForgeRegistry<?> registry) {
		System.out.println(registry.getKeys().size() + " " + name + ":");
		registry.getKeys().forEach(id -> System.out.println("  " + id));
	}
}
