// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.commands.Commands;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * The server: the overworld plus one level for each data/<ns>/dimension/<id>.json on the
 * classpath (directories and jars), read as the game reads them: a minecraft:flat generator's
 * layers are laid from the bottom of the dimension type upward; a file it can't read stops the
 * start. Commands performed and messages broadcast are recorded here.
 */
public class MinecraftServer {
	private static final Pattern DIMENSION_FILE = Pattern.compile("data/([^/]+)/dimension/([^/]+)\\.json");

	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands(this);
	private final GameRules gameRules = new GameRules();
	/** The text of every command performed, in order. */
	public final List<String> performedCommands = new ArrayList<>();
	/** Every message broadcast to all players, in order. */
	public final List<Component> broadcastMessages = new ArrayList<>();

	public MinecraftServer() {
		// The vanilla blocks register themselves on first use; the game's bootstrap does it first.
		Blocks.AIR.defaultBlockState();
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
		for (String id : findDimensions()) {
			ResourceLocation location = ResourceLocation.parse(id);
			ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, location);
			ServerLevel level = new ServerLevel(this, key);
			generate(level, "data/" + location.getNamespace() + "/dimension/" + location.getPath() + ".json");
			// A file named minecraft:overworld is read but its level is dropped here, since the
			// overworld is already in place; in the game such a file sets the overworld's
			// generator.
			levels.putIfAbsent(key, level);
		}
	}

	private static void generate(ServerLevel level, String file) {
		try (InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(file)) {
			JsonObject dimension = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			// Only minecraft:overworld is accepted as a dimension type here; the game takes any
			// registered type.
			String type = dimension.get("type").getAsString();
			// The only dimension type the files name; its bottom is y -64.
			if (!type.equals("minecraft:overworld"))
				throw new IllegalArgumentException("Unknown dimension type " + type);
			JsonObject generator = dimension.getAsJsonObject("generator");
			// Any other generator returns here with no layers set, where the game would generate
			// terrain.
			if (!generator.get("type").getAsString().equals("minecraft:flat"))
				return;
			List<BlockState> layers = new ArrayList<>();
			for (JsonElement element : generator.getAsJsonObject("settings").getAsJsonArray("layers")) {
				JsonObject layer = element.getAsJsonObject();
				Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(layer.get("block").getAsString())).orElseThrow().value();
				for (int i = 0; i < layer.get("height").getAsInt(); i++)
					layers.add(block.defaultBlockState());
			}
			level.setFlatLayers(Level.MIN_Y, layers);
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("Could not read the dimension file " + file, e);
		}
	}

	/** The ids of the dimension files on the classpath, sorted. */
	private static Collection<String> findDimensions() {
		TreeSet<String> ids = new TreeSet<>();
		List<File> roots = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if (!entry.isEmpty())
				roots.add(new File(entry));
		try {
			Enumeration<URL> urls = MinecraftServer.class.getClassLoader().getResources("data");
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				if (url.getProtocol().equals("file"))
					roots.add(Paths.get(url.toURI()).getParent().toFile());
				else if (url.getProtocol().equals("jar"))
					roots.add(new File(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()));
			}
			for (File root : roots)
				scan(root, ids);
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not scan the classpath for dimensions", e);
		}
		return ids;
	}

	private static void scan(File root, TreeSet<String> ids) throws IOException {
		if (root.isDirectory()) {
			Path data = root.toPath().resolve("data");
			if (!Files.isDirectory(data))
				return;
			try (Stream<Path> files = Files.walk(data, 3)) {
				files.forEach(file -> match(root.toPath().relativize(file).toString().replace(File.separatorChar, '/'), ids));
			}
		} else if (root.isFile() && root.getName().endsWith(".jar")) {
			try (JarFile jar = new JarFile(root)) {
				Enumeration<JarEntry> entries = jar.entries();
				while (entries.hasMoreElements())
					match(entries.nextElement().getName(), ids);
			}
		}
	}

	private static void match(String path, TreeSet<String> ids) {
		Matcher m = DIMENSION_FILE.matcher(path);
		if (m.matches())
			ids.add(m.group(1) + ":" + m.group(2));
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public Iterable<ServerLevel> getAllLevels() {
		// Returns a copy, unlike the game's live view of its level map, so a level added during
		// the tick loop is not ticked that tick.
		return new ArrayList<>(levels.values());
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	/** One tick: ServerTickEvent.Pre, every level's tick (overworld first), ServerTickEvent.Post. */
	public void tickServer() {
		// The game's tickServer takes a has-time-left supplier and also autosaves and does more
		// than tick levels; here only the two events and the level ticks run.
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		for (ServerLevel level : getAllLevels())
			level.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
