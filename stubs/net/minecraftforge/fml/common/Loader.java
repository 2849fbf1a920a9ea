package net.minecraftforge.fml.common;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Stand-in for Forge's mod loader (the host's part, not Forge's code). It finds the @Mod class in the
 * class path's directories, reads the annotations of the mod's classes, and runs the loading stages in
 * the game's order: pre-init, event bus subscribers, registry events, object holders, models (client),
 * init, post-init, server start.
 */
public class Loader {
	private static final String MOD_DESCRIPTOR = "L" + Mod.class.getName().replace('.', '/') + ";";
	private static String activeModId = "minecraft";
	private static Side side = Side.CLIENT;

	/** The mod being loaded, whose domain bare registry names take; "minecraft" outside loading. */
	public static String activeModId() {
		return activeModId;
	}

	/** The side the mod was last loaded on. */
	public static Side side() {
		return side;
	}

	/** Loads the mod on the client side (the single-player game, where client and server code both run). */
	public static Object load() {
		return load(Side.CLIENT);
	}

	/** Loads the mod found on the class path on the given side, after a fresh start; returns the mod object. */
	public static Object load(Side side) {
		reset();
		Loader.side = side;
		try {
			// Only this first @Mod class is loaded; Forge loads every mod it finds.
			Class<?> modClass = findModClass();
			activeModId = modClass.getAnnotation(Mod.class).modid();
			ASMDataTable asmData = scan(modClass);
			Object mod = modClass.getDeclaredConstructor().newInstance();
			for (Field field : modClass.getDeclaredFields()) {
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null)
					field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide())
							.getDeclaredConstructor().newInstance());
			}
			fire(mod, new FMLPreInitializationEvent(asmData));
			for (ASMDataTable.ASMData subscriber : asmData.getAll(Mod.EventBusSubscriber.class.getName())) {
				Class<?> type = Class.forName(subscriber.getClassName());
				if (Arrays.asList(type.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(side))
					MinecraftForge.EVENT_BUS.register(type);
			}
			for (IForgeRegistry<?> registry : ForgeRegistries.all())
				MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(asmData);
			if (side.isClient())
				MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			fire(mod, new FMLInitializationEvent());
			fire(mod, new FMLPostInitializationEvent());
			// Forge fires this only when a server starts; here it comes straight after post-init.
			fire(mod, new FMLServerStartingEvent());
			return mod;
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("loading failed", e);
		} finally {
			activeModId = "minecraft";
		}
	}

	/** Forgets what an earlier load registered: listeners, mod entries, models, OBJ domains, mod tabs, renderers, spawns. */
	private static void reset() {
		MinecraftForge.EVENT_BUS.shutdown();
		for (IForgeRegistry<?> registry : ForgeRegistries.all())
			((ForgeRegistry<?>) registry).clearModEntries();
		ModelLoader.getCustomModels().clear();
		OBJLoader.INSTANCE.getDomains().clear();
		CreativeTabs.field_78032_a.retainAll(Collections.singleton(CreativeTabs.field_78026_f));
		RenderingRegistry.getFactories().clear();
		for (Biome biome : Biome.field_185377_q)
			biome.clearSpawns();
	}

	private static void fire(Object mod, Object event) throws ReflectiveOperationException {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
					&& method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
	}

	/** The class path directories' first class that carries @Mod, found by its bytes as the game's scan does. */
	private static Class<?> findModClass() throws IOException, URISyntaxException, ClassNotFoundException {
		// Jar files on the class path are skipped; Forge also finds mods inside jars.
		for (URL url : Collections.list(Loader.class.getClassLoader().getResources(""))) {
			if (!url.getProtocol().equals("file"))
				continue;
			Path root = Paths.get(url.toURI());
			for (Path file : classFiles(root))
				if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains(MOD_DESCRIPTOR)) {
					Class<?> type = Class.forName(className(root, file), false, Loader.class.getClassLoader());
					if (type.isAnnotationPresent(Mod.class))
						return type;
				}
		}
		throw new IllegalStateException("no @Mod class on the class path");
	}

	/** The annotations on the classes and fields of the mod's package and those under it. */
	private static ASMDataTable scan(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		ASMDataTable table = new ASMDataTable();
		// Only the mod class's package and those below it are scanned; Forge scans all of the
		// mod's classes.
		for (Path file : classFiles(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
			String name = className(root, file);
			Class<?> type = Class.forName(name, false, Loader.class.getClassLoader());
			for (Annotation annotation : type.getDeclaredAnnotations())
				table.addASMData(annotation.annotationType().getName(), name, name);
			for (Field field : type.getDeclaredFields())
				for (Annotation annotation : field.getDeclaredAnnotations())
					table.addASMData(annotation.annotationType().getName(), name, field.getName());
		}
		return table;
	}

	private static List<Path> classFiles(Path dir) throws IOException {
		if (!Files.isDirectory(dir))
			return Collections.emptyList();
		try (Stream<Path> files = Files.walk(dir)) {
			return files.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
	}

	private static String className(Path root, Path file) {
		String relative = root.relativize(file).toString().replace(java.io.File.separatorChar, '/');
		return relative.substring(0, relative.length() - ".class".length()).replace('/', '.');
	}

	/**
	 * Sets each static final @ObjectHolder field to the registered entry of its name, as Forge does
	 * through sun.misc.Unsafe; a name nobody registered leaves the field null.
	 */
	private static void fillObjectHolders(ASMDataTable asmData) throws ReflectiveOperationException {
		Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		for (ASMDataTable.ASMData holder : asmData.getAll(GameRegistry.ObjectHolder.class.getName())) {
			Class<?> type = Class.forName(holder.getClassName(), true, Loader.class.getClassLoader());
			// A class-level @ObjectHolder is skipped here; in Forge it gives the domain and makes
			// the class's public static final fields holders.
			if (holder.getObjectName().equals(holder.getClassName()))
				continue;
			Field field = type.getDeclaredField(holder.getObjectName());
			ResourceLocation name = new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value());
			Object value = null;
			for (IForgeRegistry<?> registry : ForgeRegistries.all())
				if (registry.getRegistrySuperType().isAssignableFrom(field.getType()))
					value = registry.getValue(name);
			if (value == null || !Modifier.isStatic(field.getModifiers()))
				continue;
			Object base = unsafeType.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
			long offset = (Long) unsafeType.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
			unsafeType.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
		}
	}
}
