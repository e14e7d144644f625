/*
 * Tests where the player-tick procedures send the player: abduction from the overworld into the
 * simulation, and waking from sleep in stone_dream into the library. Each test holds the trigger
 * back and checks the player stays put, then lets it fire and checks the destination level and the
 * exact position.
 */
package net.mcreator.blissjar;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/** Where the player-tick procedures send the player. */
class TravelProceduresTest extends ProcedureTestBase {
	@Test
	void abductedToTheSimulationAtTheSamePlaceUnlessItEnded() {
		var sim = level("blissjar:simulation");
		floor(sim, 0, 64, 0, 1);
		var p = calm(overworld);
		CompoundTag d = p.getPersistentData();
		// Before each tick the abduction timer is set to 99, one short of where it fires, so every
		// tick rolls for abduction.
		Runnable roll = () -> {
			d.putDouble("simulation_abduction_timer", 99);
			gameTime(overworld, 0); // no cow disguise (it would carry the player to the city)
		};
		d.putBoolean("has_ended_simulation", true);
		// While the simulation is marked as ended, 500 ticks of rolls never move the player.
		assertFalse(until(500, roll, () -> p.level() != overworld));
		d.putBoolean("has_ended_simulation", false);
		assertTrue(until(3000, roll, () -> p.level() == sim));
		// The player arrives at the same x and z it had in the overworld.
		assertEquals("0.5 64.0 0.5", at(p));
	}

	@Test
	void sleepingInStoneDreamWakesInTheLibraryAtHeight64() {
		var dream = level("blissjar:stone_dream");
		var lib = level("blissjar:library");
		var p = player(dream, 2.5, 80, 3.5);
		floor(lib, 2, 64, 3, 1);
		tick(1);
		// Standing there without sleeping keeps the player in stone_dream.
		assertSame(dream, p.level());
		p.startSleeping(new BlockPos(2, 80, 3));
		tick(1);
		assertSame(lib, p.level());
		// The player goes from y 80 to 64 and keeps the same x and z, and arrives awake.
		assertEquals("2.5 64.0 3.5", at(p));
		assertFalse(p.isSleeping());
	}
}
