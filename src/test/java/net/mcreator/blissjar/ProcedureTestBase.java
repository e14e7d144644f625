package net.mcreator.blissjar;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Locale;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Helpers for the tests of the player-tick spawners: the one spawned entity, nothing spawning, sounds, game time. */
abstract class ProcedureTestBase extends BlissjarTestBase {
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
