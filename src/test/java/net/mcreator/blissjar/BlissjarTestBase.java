package net.mcreator.blissjar;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;

/**
 * Loads the mod once through the stand-in loader, as the host does, and gives each test a new
 * server with a stone floor to stand players and mobs on.
 */
public abstract class BlissjarTestBase {
	protected MinecraftServer server;
	protected ServerLevel overworld;

	@BeforeAll
	static void loadMod() {
		ModLoader.loadMods();
	}

	@BeforeEach
	void startServer() {
		server = new MinecraftServer();
		overworld = server.overworld();
	}

	protected ServerLevel level(String id) {
		return server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(id)));
	}

	/** A square of stone at height y - 1 around (x, z), so that feet stand at y. */
	protected void floor(ServerLevel level, int x, int y, int z, int radius) {
		for (int dx = -radius; dx <= radius; dx++)
			for (int dz = -radius; dz <= radius; dz++)
				level.setBlockAndUpdate(new BlockPos(x + dx, y - 1, z + dz), Blocks.STONE.defaultBlockState());
	}

	/** A player standing on a 24-block stone floor at (x, y, z), facing +z. */
	protected ServerPlayer player(ServerLevel level, double x, double y, double z) {
		floor(level, (int) Math.floor(x), (int) y, (int) Math.floor(z), 24);
		ServerPlayer player = new ServerPlayer(level, "Dev");
		player.setPos(x, y, z);
		level.addFreshEntity(player);
		return player;
	}

	/** A player at (0.5, 64, 0.5) facing +z whose random spawners and the simulation abduction stay quiet. */
	protected ServerPlayer calm(ServerLevel level) {
		ServerPlayer p = player(level, 0.5, 64, 0.5);
		CompoundTag d = p.getPersistentData();
		for (String t : new String[] { "simulation_abduction_timer", "marine_spawn_timer", "bliss_spawn_timer", "the_man_spawn_timer", "jellyfish_spawn_timer" })
			d.putDouble(t, -1e9);
		for (String t : new String[] { "watcher_spawn_timer", "bliss_block_arrival_delay", "invader_spawn_timer" })
			d.putDouble(t, 1e9);
		d.putBoolean("gifter_spawned_once", true);
		// A bed under the floor, so the invader spawner (on its cooldown) finds one at once
		level.setBlockAndUpdate(new BlockPos(0, 62, 0), Blocks.RED_BED.defaultBlockState());
		return p;
	}

	protected <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double y, double z) {
		T entity = type.create(level, EntitySpawnReason.EVENT);
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	protected <T extends Entity> List<? extends T> all(ServerLevel level, EntityType<T> type) {
		return level.getEntities(type, e -> true);
	}

	protected void tick(int times) {
		for (int i = 0; i < times; i++)
			server.tickServer();
	}

	/** Ticks up to max times until done holds; true if it did. */
	protected boolean until(int max, BooleanSupplier done) {
		return until(max, () -> {}, done);
	}

	/** Ticks up to max times, running before each tick, until done holds; true if it did. */
	protected boolean until(int max, Runnable before, BooleanSupplier done) {
		for (int i = 0; i < max; i++) {
			before.run();
			server.tickServer();
			if (done.getAsBoolean())
				return true;
		}
		return false;
	}

	/** Whether the player got a message holding this text. */
	protected static boolean said(ServerPlayer p, String text) {
		return p.receivedMessages.stream().anyMatch(m -> m.getString().contains(text));
	}

	/** Whether the player got this text, in chat (bar false) or on the action bar. */
	protected static boolean told(ServerPlayer p, String text, boolean bar) {
		for (int i = 0; i < p.receivedMessages.size(); i++)
			if (p.receivedMessages.get(i).getString().equals(text) && p.receivedActionBar.get(i) == bar)
				return true;
		return false;
	}

	/** The player says this in chat. */
	protected static void chat(ServerPlayer p, String text) {
		NeoForge.EVENT_BUS.post(new ServerChatEvent(p, text, Component.literal(text)));
	}
}
