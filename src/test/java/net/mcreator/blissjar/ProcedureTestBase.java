package net.mcreator.blissjar;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** Helpers for the tests of the player-tick spawners: quiet timers, rolling until something happens. */
abstract class ProcedureTestBase extends BlissjarTestBase {
	/** A player whose other random spawners and the simulation abduction stay quiet. */
	ServerPlayer calm(ServerLevel level) {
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

	/** Ticks up to max times, running before each tick, until done holds; true if it did. */
	boolean until(int max, Runnable before, BooleanSupplier done) {
		for (int i = 0; i < max; i++) {
			before.run();
			server.tickServer();
			if (done.getAsBoolean())
				return true;
		}
		return false;
	}

	/** The one entity of the type in the level (fails if there is none). */
	<T extends Entity> T one(ServerLevel level, EntityType<T> type) {
		return all(level, type).get(0);
	}

	/** Asserts that nothing of the type appears in max ticks, running before each tick. */
	void never(ServerLevel level, EntityType<?> type, int max, Runnable before) {
		assertFalse(until(max, before, () -> !all(level, type).isEmpty()), type + " spawned");
	}

	static double flat(Entity a, double x, double z) {
		return Math.hypot(a.getX() - x, a.getZ() - z);
	}

	static String at(Entity e) {
		return String.format(Locale.ROOT, "%.1f %.1f %.1f", e.getX(), e.getY(), e.getZ());
	}

	/** Whether the player got this text, in chat (bar false) or on the action bar. */
	static boolean told(ServerPlayer p, String text, boolean bar) {
		for (int i = 0; i < p.receivedMessages.size(); i++)
			if (p.receivedMessages.get(i).getString().equals(text) && p.receivedActionBar.get(i) == bar)
				return true;
		return false;
	}

	/** The first sound played in the level with this id path, or null. */
	static Level.PlayedSound sound(Level level, String path) {
		return level.playedSounds.stream().filter(s -> s.sound().location().getPath().equals(path)).findFirst().orElse(null);
	}

	/** Sets the level's game time, the stored timer of the spawners that roll on game-time multiples. */
	static void gameTime(Level level, long time) {
		try {
			var f = Level.class.getDeclaredField("gameTime");
			f.setAccessible(true);
			f.setLong(level, time);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
