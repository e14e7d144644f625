// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.neoforged.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The loader, as FML does it (client and server in one): finds every classpath root holding
 * META-INF/neoforge.mods.toml, scans its classes (the host's own packages skipped), constructs each
 * {@link Mod} class with a mod event bus, registers each {@link EventBusSubscriber} class, then
 * posts registration and the setup events in the game's order.
 */
public class ModLoader {
	private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
	private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "com/mojang/", "net/neoforged/");
	private static IEventBus modBus;

	/**
	 * Loads every mod once; later calls do nothing.
	 */
	public static synchronized void loadMods() {
		if (modBus != null)
			return;
		// Vanilla content registers itself when its class initialises.
		ensureInitialized(SoundEvents.class);
		List<Class<?>> classes = scanModClasses(ModLoader.class.getClassLoader());
		// One mod event bus: the stand-in loads the one mod found on the classpath.
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		for (Class<?> modClass : classes)
			if (modClass.isAnnotationPresent(Mod.class))
				construct(modClass, modBus);
		for (Class<?> subscriber : classes)
			if (subscriber.isAnnotationPresent(EventBusSubscriber.class))
				(listensToModBus(subscriber) ? modBus : NeoForge.EVENT_BUS).register(subscriber);
		// Registration, in the game's registry order.
		for (var registryKey : List.of(Registries.SOUND_EVENT, NeoForgeRegistries.FLUID_TYPES.key(), Registries.FLUID, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB))
			modBus.post(new RegisterEvent(registryKey));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent()).getAttributes().forEach(DefaultAttributes::put);
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterColorHandlersEvent.Block());
		for (var tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.INGREDIENTS, CreativeModeTabs.SPAWN_EGGS, CreativeModeTabs.TOOLS_AND_UTILITIES, CreativeModeTabs.OP_BLOCKS))
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, true));
	}

	/**
	 * The mod event bus (null before loadMods), for posting mod-bus events such as
	 * BuildCreativeModeTabContentsEvent again.
	 */
	public static IEventBus getModEventBus() {
		return modBus;
	}

	private static void ensureInitialized(Class<?> type) {
		try {
			MethodHandles.lookup().ensureInitialized(type);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void construct(Class<?> modClass, IEventBus modBus) {
		try {
			for (var constructor : modClass.getConstructors())
				if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0] == IEventBus.class) {
					constructor.newInstance(modBus);
					return;
				}
			modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct mod " + modClass.getName(), e);
		}
	}

	/**
	 * True when the class's listeners take mod-bus events; a class mixing both kinds is refused,
	 * since the bus registers a class as a whole.
	 */
	private static boolean listensToModBus(Class<?> subscriber) {
		int mod = 0;
		int game = 0;
		for (Method method : subscriber.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1)
				continue;
			if (IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]))
				mod++;
			else
				game++;
		}
		if (mod > 0 && game > 0)
			throw new IllegalStateException(subscriber.getName() + " listens to both mod bus and game bus events");
		return mod > 0;
	}

	private static List<Class<?>> scanModClasses(ClassLoader loader) {
		List<String> names = new ArrayList<>();
		try {
			for (URL toml : Collections.list(loader.getResources(MODS_TOML))) {
				if (toml.getProtocol().equals("jar")) {
					JarURLConnection connection = (JarURLConnection) toml.openConnection();
					connection.setUseCaches(false);
					try (JarFile jar = connection.getJarFile()) {
						Enumeration<JarEntry> entries = jar.entries();
						while (entries.hasMoreElements())
							addClass(names, entries.nextElement().getName());
					}
				} else {
					Path root = Paths.get(toml.toURI()).getParent().getParent();
					try (Stream<Path> files = Files.walk(root)) {
						files.filter(Files::isRegularFile).forEach(file -> addClass(names, root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/")));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			try {
				classes.add(Class.forName(name, false, loader));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return classes;
	}

	private static void addClass(List<String> names, String path) {
		if (!path.endsWith(".class") || path.endsWith("module-info.class") || path.endsWith("package-info.class"))
			return;
		for (String host : HOST_PACKAGES)
			if (path.startsWith(host))
				return;
		names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
	}
}
