/*
 * Tests the player-tick spawners, one dimension at a time: each test gets the spawn to happen in
 * the dimension it belongs to, then runs the same setup in another level and checks that nothing
 * appears there. Timers in the player's persistent data are set to one below where they fire
 * before each tick, or game time is pinned with gameTime, so a spawn roll comes up on every tick.
 * Positions are read with at, which formats one decimal, and ring distances with flat, measured
 * from the player at 0.5, 0.5. Spawns behind the player are expected at -z because the player
 * faces +z.
 */
package net.mcreator.blissjar;

import static net.mcreator.blissjar.init.BlissjarModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.Blocks;

/** The player-tick spawners bound to a dimension (and MarineSpawn on the entity tick): who spawns where, and where not. */
class SpawnProceduresTest extends ProcedureTestBase {
	@Test
	void blissOrFakeBlissOnARingInAModDimensionOnly() {
		var cave = level("blissjar:cave");
		CompoundTag d = calm(cave).getPersistentData();
		// The 26 passed to floor equals the outer ring limit checked below.
		floor(cave, 0, 64, 0, 26);
		Runnable roll = () -> d.putDouble("bliss_spawn_timer", 139);
		assertTrue(until(3000, roll, () -> all(cave, BLISS.get()).size() + all(cave, FAKE_BLISS.get()).size() > 0));
		// Either of the two mobs may be rolled, so whichever one exists is the one checked.
		Entity e = all(cave, BLISS.get()).isEmpty() ? one(cave, FAKE_BLISS.get()) : one(cave, BLISS.get());
		assertTrue(flat(e, 0.5, 0.5) > 14 && flat(e, 0.5, 0.5) < 26 && e.getY() == 64, at(e));
		CompoundTag o = calm(overworld).getPersistentData();
		// The same forced timer gives no Bliss in the overworld, and Fake Bliss is checked just
		// after.
		never(overworld, BLISS.get(), 500, () -> o.putDouble("bliss_spawn_timer", 139));
		assertTrue(all(overworld, FAKE_BLISS.get()).isEmpty());
	}

	@Test
	void blissBlockBehindThePlayerInAModDimensionOnly() {
		var cave = level("blissjar:cave");
		CompoundTag d = calm(cave).getPersistentData();
		d.remove("bliss_block_arrival_delay"); // as on arrival: 600 ticks of waiting
		Runnable roll = () -> d.putDouble("bliss_block_spawn_timer", 39);
		// The first 600 ticks are the arrival wait, so no spawn is allowed even though the timer
		// is forced every tick.
		never(cave, BLISS_BLOCK.get(), 600, roll);
		assertTrue(until(2000, roll, () -> !all(cave, BLISS_BLOCK.get()).isEmpty()));
		// The block appears three blocks behind the player.
		assertEquals("0.5 64.0 -2.5", at(one(cave, BLISS_BLOCK.get())));
		CompoundTag o = calm(overworld).getPersistentData();
		// A zero delay skips the arrival wait, so the only thing stopping the overworld spawn is
		// the dimension check.
		o.putDouble("bliss_block_arrival_delay", 0);
		never(overworld, BLISS_BLOCK.get(), 500, () -> o.putDouble("bliss_block_spawn_timer", 39));
	}

	@Test
	void debuggerBehindAnIdlePlayerInCheatOnly() {
		var cheat = level("blissjar:cheat");
		// Both players are set one tick short of the idle limit, so a single tick decides both
		// levels.
		calm(cheat).getPersistentData().putInt("idle_ticks", 199);
		calm(overworld).getPersistentData().putInt("idle_ticks", 199);
		tick(1);
		// The Debugger appears twelve blocks behind the player.
		assertEquals("0.5 64.0 -11.5", at(one(cheat, DEBUGGER.get())));
		assertNotNull(sound(cheat, "ui.button.click"));
		assertTrue(all(overworld, DEBUGGER.get()).isEmpty());
	}

	@Test
	void debuggerBehindAPlayerWhoKeepsAMenuOpen() {
		var cheat = level("blissjar:cheat");
		var p = calm(cheat);
		// An anonymous menu differs from the player's own inventory menu, so the player counts as
		// having another menu open.
		p.containerMenu = new AbstractContainerMenu() {};
		p.getPersistentData().putInt("inventory_ticks", 98);
		tick(1);
		// From 98, the first tick does not reach the limit and the second one does.
		assertTrue(all(cheat, DEBUGGER.get()).isEmpty());
		tick(1);
		assertEquals("0.5 64.0 -11.5", at(one(cheat, DEBUGGER.get())));
	}

	@Test
	void gifterTwentyBlocksAwayOnceUnlessTheSimulationEnded() {
		var p = calm(overworld);
		p.getPersistentData().remove("gifter_spawned_once");
		// No timer is forced here, so up to 15000 ticks are allowed for the spawn to happen
		// naturally.
		assertTrue(until(15000, () -> {}, () -> !all(overworld, GIFTER.get()).isEmpty()));
		var g = one(overworld, GIFTER.get());
		assertEquals(20, flat(g, 0.5, 0.5), 0.01);
		// The once flag is set when the Gifter spawns, which is what keeps it from spawning a
		// second time.
		assertTrue(g.isSilent() && g.getY() == 64 && p.getPersistentData().getBooleanOr("gifter_spawned_once", false));
		var city = level("blissjar:city");
		var q = calm(city).getPersistentData();
		q.remove("gifter_spawned_once");
		q.putBoolean("has_ended_simulation", true);
		// With the flag cleared but the simulation marked as ended, the Gifter still does not
		// spawn in the city.
		never(city, GIFTER.get(), 2000, () -> {});
	}

	@Test
	void invaderNearABedInTheOverworldOnly() {
		var p = calm(overworld); // its bed lies at 0, 62, 0
		p.getPersistentData().putDouble("invader_spawn_timer", 0);
		assertTrue(until(15000, () -> {}, () -> !all(overworld, INVADER.get()).isEmpty()));
		var i = one(overworld, INVADER.get());
		assertTrue(flat(i, 0.5, 0.5) > 10 && flat(i, 0.5, 0.5) < 18 && i.getY() == 64, at(i));
		assertNotNull(sound(overworld, "block.wooden_trapdoor.open"));
		// After a spawn the timer is reset to 18000.
		assertEquals(18000, p.getPersistentData().getDoubleOr("invader_spawn_timer", 0));
		var city = level("blissjar:city");
		calm(city).getPersistentData().putDouble("invader_spawn_timer", 0);
		never(city, INVADER.get(), 2000, () -> {});
	}

	@Test
	void refractorOnGlassBehindThePlayerOnly() {
		var p = calm(overworld);
		// With no glass behind the player there is no Refractor, however long it waits.
		never(overworld, REFRACTOR.get(), 3000, () -> {});
		overworld.setBlockAndUpdate(new BlockPos(0, 63, -15), Blocks.GLASS.defaultBlockState());
		assertTrue(until(20000, () -> {}, () -> !all(overworld, REFRACTOR.get()).isEmpty()));
		// The Refractor stands on top of the glass at (0, 63, -15), so it is placed at block
		// centre z -14.5, height 64.
		assertEquals("0.5 64.0 -14.5", at(one(overworld, REFRACTOR.get())));
		assertTrue(told(p, "§7I am your reflection.", true));
		assertNotNull(sound(overworld, "block.glass.break"));
	}

	@Test
	void caretakerBehindThePlayerInTheLibraryOnceTheSpotIsFree() {
		var lib = level("blissjar:library");
		var p = calm(lib);
		CompoundTag d = p.getPersistentData();
		d.putDouble("caretaker_spawn_timer", 399);
		BlockPos spot = new BlockPos(0, 64, -12);
		lib.setBlockAndUpdate(spot, Blocks.STONE.defaultBlockState());
		tick(3);
		assertTrue(all(lib, THE_CARETAKER.get()).isEmpty());
		// A blocked spot does not reset the timer: it keeps counting, 399 plus 3 ticks giving 402.
		assertEquals(402, d.getDoubleOr("caretaker_spawn_timer", 0));
		lib.setBlockAndUpdate(spot, Blocks.AIR.defaultBlockState());
		tick(1);
		// Once the spot is air, the next tick spawns the Caretaker one block closer than the spot,
		// at z -11.5, and resets the timer to 0.
		assertEquals("0.5 64.0 -11.5", at(one(lib, THE_CARETAKER.get())));
		assertTrue(told(p, "§6The silence feels... heavy.", true));
		assertNotNull(sound(lib, "block.bell.resonate"));
		assertEquals(0, d.getDoubleOr("caretaker_spawn_timer", -1));
	}

	@Test
	void theManInBrickPillarsOnly() {
		var bp = level("blissjar:brick_pillars");
		CompoundTag d = calm(bp).getPersistentData();
		assertTrue(until(2000, () -> d.putDouble("the_man_spawn_timer", 39), () -> !all(bp, THE_MAN.get()).isEmpty()));
		var m = one(bp, THE_MAN.get());
		assertTrue(flat(m, 0.5, 0.5) > 11 && flat(m, 0.5, 0.5) < 23 && m.getY() == 64, at(m));
		CompoundTag o = calm(overworld).getPersistentData();
		never(overworld, THE_MAN.get(), 500, () -> o.putDouble("the_man_spawn_timer", 39));
	}

	@Test
	void premonitionAtThePlayersBackInPremonitionOnly() {
		var pre = level("blissjar:premonition");
		// With yaw 90 the player's back faces +x, where the Premonition is expected: 1.5 blocks
		// out at x 2.0, facing the same way as the player.
		calm(pre).setYRot(90); // looks toward -x
		assertTrue(until(40000, () -> {}, () -> !all(pre, THE_PREMONITION.get()).isEmpty()));
		var e = one(pre, THE_PREMONITION.get());
		assertEquals("2.0 64.0 0.5", at(e));
		assertEquals(90, e.getYRot());
		calm(overworld);
		never(overworld, THE_PREMONITION.get(), 5000, () -> {});
	}

	@Test
	void watcherBehindThePlayerInTheOverworldOnly() {
		var p = calm(overworld);
		floor(overworld, 0, 64, 0, 26);
		CompoundTag d = p.getPersistentData();
		assertTrue(until(3000, () -> d.putDouble("watcher_spawn_timer", 0), () -> !all(overworld, WATCHER.get()).isEmpty()));
		var w = one(overworld, WATCHER.get());
		// The extra z below -16 check makes sure the spawn is behind the player and not just
		// anywhere on the ring.
		assertTrue(flat(w, 0.5, 0.5) > 17 && flat(w, 0.5, 0.5) < 26 && w.getZ() < -16 && w.getY() == 64, at(w));
		assertTrue(p.hasEffect(MobEffects.DARKNESS) && sound(overworld, "entity.warden.heartbeat") != null);
		// After a spawn the timer is reset to 2400.
		assertEquals(2400, d.getDoubleOr("watcher_spawn_timer", 0));
		var cave = level("blissjar:cave");
		CompoundTag c = calm(cave).getPersistentData();
		never(cave, WATCHER.get(), 500, () -> c.putDouble("watcher_spawn_timer", 0));
	}

	@Test
	void zeroBlessingBehindThePlayerInTheCityOnly() {
		var city = level("blissjar:city");
		var p = calm(city);
		assertTrue(until(3000, () -> {}, () -> !all(city, ZERO_BLESSING.get()).isEmpty()));
		assertEquals("0.5 64.0 -9.5", at(one(city, ZERO_BLESSING.get())));
		// A spawn sets a cooldown of 6000.
		assertEquals(6000, p.getPersistentData().getDoubleOr("zero_blessing_cooldown", 0));
		assertNotNull(sound(city, "ambient.cave"));
		calm(overworld);
		never(overworld, ZERO_BLESSING.get(), 500, () -> {});
	}

	@Test
	void marineFourBlocksBehindButNotOnAHighWall() {
		CompoundTag d = calm(overworld).getPersistentData();
		Runnable roll = () -> d.putDouble("marine_spawn_timer", 599);
		assertTrue(until(500, roll, () -> !all(overworld, MARINE.get()).isEmpty()));
		// The Marine appears four blocks behind the player.
		assertEquals("0.5 64.0 -3.5", at(one(overworld, MARINE.get())));
		var cave = level("blissjar:cave");
		CompoundTag c = calm(cave).getPersistentData();
		// A stone column from y 64 to 70 fills the cave's spawn spot four blocks behind, so no
		// Marine appears there.
		for (int y = 64; y < 71; y++)
			cave.setBlockAndUpdate(new BlockPos(0, y, -4), Blocks.STONE.defaultBlockState());
		never(cave, MARINE.get(), 300, () -> c.putDouble("marine_spawn_timer", 599));
	}

	@Test
	void flowerOfBlissOnGrassInTheRainOnly() {
		calm(overworld);
		// Grass covers x and z from -31 to 31 at y 63, giving a 63 by 63 area for the flower to
		// land on.
		for (int x = -31; x <= 31; x++)
			for (int z = -31; z <= 31; z++)
				overworld.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.defaultBlockState());
		// Game time is pinned at 99 so the spawner's game-time check runs on every tick. Without
		// rain, that alone spawns nothing.
		never(overworld, FLOWER_OF_BLISS.get(), 200, () -> gameTime(overworld, 99));
		overworld.setRainLevel(1);
		assertTrue(until(200, () -> gameTime(overworld, 99), () -> !all(overworld, FLOWER_OF_BLISS.get()).isEmpty()));
		var f = one(overworld, FLOWER_OF_BLISS.get());
		assertTrue(Math.abs(f.getX()) < 31 && Math.abs(f.getZ()) < 31 && f.getY() == 64, at(f));
	}
}
