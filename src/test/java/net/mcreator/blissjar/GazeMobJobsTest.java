/*
 * Tests the mobs whose behaviour depends on whether the player is looking at them. The player
 * starts at 0.5, 64, 0.5 with yaw 0, facing +z, so a mob spawned at +z is in view until the test
 * sets the yaw to 180. Loops that wait for a dimension change stop at a tick cap, so a mob that
 * never acts shows up as a failed assertion rather than an endless run.
 */
package net.mcreator.blissjar;

import static net.mcreator.blissjar.init.BlissjarModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.world.effect.MobEffects;

/** The mobs that act on the player's gaze. */
class GazeMobJobsTest extends BlissjarTestBase {
	@Test
	void blessedFacesPlayerAndLeavesWithinFive() {
		var p = player(overworld, 0.5, 64, 0.5);
		var b = spawn(BLESSED.get(), overworld, 0.5, 64, 8.5);
		tick(3);
		assertFalse(b.isRemoved());
		// A yaw of 180 or -180 faces -z, back toward the player.
		assertEquals(180, Math.abs(b.getYRot()), 0.5);
		p.setPos(0.5, 64, 4.5);
		tick(1);
		assertTrue(b.isRemoved());
	}

	@Test
	void unblessedSeenBecomesUnblessingFifteenAway() {
		var p = player(overworld, 0.5, 64, 0.5);
		var u = spawn(UNBLESSED.get(), overworld, 0.5, 64, 20.5);
		tick(1);
		assertTrue(u.isRemoved());
		var next = all(overworld, UNBLESSING_OVERWORLD.get());
		assertEquals(1, next.size());
		// Only the horizontal distance is measured, so the Unblessing is placed 15 blocks from the
		// player on the ground plane whatever its height.
		assertEquals(15, Math.hypot(next.get(0).getX() - p.getX(), next.get(0).getZ() - p.getZ()), 0.5);
	}

	@Test
	void unblessingChargesWhileWatchedIntoStoneDream() {
		var p = player(overworld, 0.5, 64, 0.5);
		var u = spawn(UNBLESSING_OVERWORLD.get(), overworld, 0.5, 64, 8.5);
		// The loop stops at the first tick the player leaves the overworld, or after 200 ticks.
		for (int i = 0; i < 200 && p.level() == overworld; i++)
			tick(1);
		assertSame(level("blissjar:stone_dream"), p.level());
		assertTrue(u.isRemoved());
	}

	@Test
	void weepingBlissFrozenWhileWatchedHitsWhenNot() {
		var p = player(overworld, 0.5, 64, 0.5);
		var w = spawn(WEEPING_BLISS.get(), overworld, 0.5, 64, 6.5);
		tick(20);
		assertEquals(6.5, w.getZ(), 1e-9);
		assertTrue(p.hasEffect(MobEffects.BLINDNESS));
		p.setYRot(180);
		tick(40);
		assertTrue(p.getHealth() < 20);
	}

	@Test
	void weepingBlissWatchedNeverLacksItsProtection() {
		player(overworld, 0.5, 64, 0.5);
		var w = spawn(WEEPING_BLISS.get(), overworld, 0.5, 64, 6.5);
		// The effects are checked after every single tick, so they must never lapse between
		// reapplications.
		for (int i = 1; i <= 35; i++) {
			tick(1);
			assertTrue(w.hasEffect(MobEffects.RESISTANCE) && w.hasEffect(MobEffects.SLOWNESS), "tick " + i);
		}
	}

	@Test
	void weepingBlissInTheAirDoesNotBlind() {
		var p = player(overworld, 0.5, 64, 0.5);
		var w = spawn(WEEPING_BLISS.get(), overworld, 0.5, 68, 6.5);
		// Nothing caps this loop: it waits as long as the mob takes to fall from y 68 and land.
		while (!w.onGround()) {
			tick(1);
			assertFalse(p.hasEffect(MobEffects.BLINDNESS));
		}
		tick(1);
		assertTrue(p.hasEffect(MobEffects.BLINDNESS));
	}

	@Test
	void cowDisguiseFrozenWhileWatchedTakesPlayerToCity() {
		var p = player(overworld, 0.5, 64, 0.5);
		var c = spawn(COW_DISGUISE.get(), overworld, 0.5, 64, 6.5);
		tick(10);
		assertEquals(6.5, c.getZ(), 1e-9);
		p.setYRot(180);
		for (int i = 0; i < 60 && p.level() == overworld; i++)
			tick(1);
		assertSame(level("blissjar:city"), p.level());
		assertTrue(c.isRemoved());
	}

	@Test
	void emptyUnblessingChasesOnceSeenIntoCave() {
		var p = player(overworld, 0.5, 64, 0.5);
		p.setYRot(180);
		var e = spawn(EMPTY_UNBLESSING.get(), overworld, 0.5, 64, 6.5);
		tick(10);
		assertEquals(6.5, e.getZ(), 1e-9);
		// Looking at it for exactly one tick is enough to trigger the chase, which then continues
		// after the player turns away again.
		p.setYRot(0);
		tick(1);
		p.setYRot(180);
		for (int i = 0; i < 60 && p.level() == overworld; i++)
			tick(1);
		assertSame(level("blissjar:cave"), p.level());
		assertTrue(e.isRemoved());
	}

	@Test
	void watcherVanishesOnlyWhenLookedAtDirectly() {
		var p = player(overworld, 0.5, 64, 0.5);
		// A yaw of 30 points about 30 degrees off the mob, which sits straight ahead along +z, so
		// that near-miss must not count as being looked at.
		p.setYRot(30);
		var w = spawn(WATCHER.get(), overworld, 0.5, 64, 10.5);
		tick(5);
		assertFalse(w.isRemoved());
		p.setYRot(0);
		tick(1);
		assertTrue(w.isRemoved());
	}
}
