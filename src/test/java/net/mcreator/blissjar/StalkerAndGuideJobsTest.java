/*
 * Tests the stalker and guide mobs in the stone_dream dimension, with the player set up by
 * EntityJobsBase at 0.5, 64, 0.5 facing +z. Several tests build terrain with set and wall to force
 * a choice, such as bridging a gap, digging through a wall or leaving one block alone, then read
 * the blocks back with at. Damage is checked as exact health values, so each figure fixes how hard
 * one mob hits.
 */
package net.mcreator.blissjar;

import static net.mcreator.blissjar.init.BlissjarModEntities.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** The stalkers (Fake Bliss, The Man, Unblessed jumpscare, The Premonition, Nean) and the guides (Bliss Block, ToThePoint). */
class StalkerAndGuideJobsTest extends EntityJobsBase {
	@Test
	void fakeBlissTurnsIntoUnblissWithin3() {
		var p = p();
		// At 4 blocks away the Fake Bliss waits, and once it is moved to 2 blocks it transforms on
		// the next tick.
		var f = spawn(FAKE_BLISS.get(), L, 0.5, 64, 4.5);
		tick(3);
		assertFalse(f.isRemoved());
		f.setPos(0.5, 64, 2.5);
		tick(1);
		assertTrue(f.isRemoved());
		assertEquals(1, all(L, UNBLISS.get()).size());
		assertTrue(p.hasEffect(MobEffects.BLINDNESS));
		// The transformation sends the line containing this phrase exactly eight times.
		assertEquals(8, p.receivedMessages.stream().filter(m -> m.getString().contains("know who i am")).count());
	}

	@Test
	void theManStalksBridgesTunnelsAndHits() {
		var p = p();
		set(0, 63, -8, AIR); // a 1-wide gap on its way
		// The wall at z -5 spans x -1 to 1 and y 64 to 65, directly between The Man and the
		// player.
		wall(-5);
		var m = spawn(THE_MAN.get(), L, 0.5, 64, -9.5);
		assertTrue(until(200, () -> p.getHealth() < 20));
		// One hit takes the player from 20 health to 8, a loss of 12.
		assertEquals(8f, p.getHealth());
		assertTrue(p.hasEffect(MobEffects.BLINDNESS));
		// The gap has been filled with cobbled deepslate, The Man did not drop into it, and the
		// upper wall block in its path has been removed.
		assertSame(COBBLED_DEEPSLATE, at(0, 63, -8));
		assertEquals(64, m.getY(), 1e-6);
		assertSame(AIR, at(0, 65, -5));
	}

	@Test
	void theManFreezesWhenFirstSeen() {
		var p = p();
		var m = spawn(THE_MAN.get(), L, 0.5, 64, -9.5);
		// Facing -z, the player looks at The Man for one tick and then turns away.
		p.setYRot(180);
		tick(1);
		p.setYRot(0);
		tick(90);
		assertEquals(-9.5, m.getZ(), 1e-6);
		assertTrue(p.hasEffect(MobEffects.DARKNESS));
		// The freeze ends after the 90 ticks checked above, and within 100 more ticks it moves
		// forward past z -9.
		assertTrue(until(100, () -> m.getZ() > -9));
	}

	@Test
	void blissBlockRoutesByDimension() {
		// Each row is a source dimension, the dimension the player should end up in, and the chat
		// line expected, where an empty string means no line is checked.
		String[][] r = { { "treehouse", "glass_bridges", "" }, { "cave", "brick_pillars", "" }, { "iron_dream", "premonition", "a glimpse of the end" },
				{ "cheat", "storage", "" }, { "stone_dream", "hell", "Invalid reality detected" } };
		List<ServerPlayer> ps = new ArrayList<>();
		List<Entity> bs = new ArrayList<>();
		for (String[] c : r) {
			ps.add(calm(level("blissjar:" + c[0])));
			bs.add(spawn(BLISS_BLOCK.get(), level("blissjar:" + c[0]), 0.5, 64, 1.5));
		}
		// All five levels run in one shared tick, each with a Bliss Block one block in front of
		// its player.
		tick(1);
		for (int i = 0; i < r.length; i++) {
			assertSame(level("blissjar:" + r[i][1]), ps.get(i).level(), r[i][0]);
			assertTrue(bs.get(i).isRemoved() && (r[i][2].isEmpty() || said(ps.get(i), r[i][2])), r[i][0]);
		}
	}

	@Test
	void toThePointFollowsAfterHelloAndGathersAfterGetWood() {
		var p = p();
		var t = spawn(TO_THE_POINT.get(), L, 0.5, 64, 10.5);
		tick(5);
		assertEquals(10.5, t.getZ(), 1e-6);
		chat(p, "hello");
		tick(40);
		assertTrue(t.distanceTo(p) < 2.6, "at " + t.position());
		chat(p, "get wood");
		// The player is moved 20 blocks away, so the mob staying in place shows that it now
		// gathers items rather than following.
		p.setPos(0.5, 64, -9.5);
		double z = t.getZ();
		L.addFreshEntity(new ItemEntity(L, t.getX(), 64, t.getZ() + 1, new ItemStack(Items.OAK_DOOR)));
		tick(20);
		assertEquals(z, t.getZ(), 0.01);
		assertEquals(1, p.getInventory().countItem(Items.OAK_DOOR));
		assertTrue(said(p, "Resolved. Here is the result."));
		// The 35 stacks of poppies fill every remaining main slot. The stack of 64 doors can then
		// only top up the single door already held: 63 go in, for a total of 64, and 1 stays on
		// the ground.
		for (int i = 0; i < 35; i++)
			p.getInventory().add(new ItemStack(Items.POPPY, 64));
		var rest = new ItemEntity(L, t.getX(), 64, t.getZ() + 1, new ItemStack(Items.OAK_DOOR, 64));
		L.addFreshEntity(rest);
		tick(20);
		assertEquals(64, p.getInventory().countItem(Items.OAK_DOOR));
		assertTrue(rest.isAlive() && rest.getItem().getCount() == 1); // the door that did not fit stays
	}

	@Test
	void unblessedJumpscareWakesWaitsChasesAndScares() {
		var p = p();
		var u = spawn(UNBLESSEDJUMPSCARE.get(), L, 0.5, 64, 8.5);
		// For 39 ticks the jumpscare stays put before it starts chasing.
		tick(39);
		assertEquals(8.5, u.getZ(), 1e-6);
		assertTrue(until(60, u::isRemoved));
		// The scare takes 4 health, leaving 16.
		assertEquals(16f, p.getHealth());
		assertTrue(said(p, "you ended our bliss"));
	}

	@Test
	void thePremonitionFollowsTurnsTheViewThenChasesAndTunnels() {
		var p = p();
		set(0, 64, -2, STONE);
		set(1, 64, -2, DIRT);
		var m = spawn(THE_PREMONITION.get(), L, 0.5, 64, -7.5);
		tick(10);
		// Before being looked at, it follows the player by moving toward +z.
		assertTrue(m.getZ() > -7.2, "at " + m.position());
		p.setYRot(180);
		tick(1);
		assertTrue(p.hasEffect(MobEffects.BLINDNESS) && said(p, "all you had to do was get back there"));
		p.setYRot(0);
		tick(2);
		// Two ticks after the player looks back at +z, the view has been turned to face -z, toward
		// the mob.
		assertTrue(p.getViewVector(1).z < -0.9);
		double z = m.getZ();
		tick(60);
		// For the next 60 ticks it holds its place to within 0.2 blocks before the chase starts.
		assertEquals(z, m.getZ(), 0.2);
		assertTrue(until(120, () -> p.getHealth() < 20));
		assertEquals(16f, p.getHealth());
		assertTrue(p.receivedMessages.stream().anyMatch(c -> c.getString().equals("get back there")));
		// The stone in its path has been dug out and the dirt next to it left alone.
		assertSame(AIR, at(0, 64, -2));
		assertSame(DIRT, at(1, 64, -2));
	}

	@Test
	void neanWaitsStaresThenChasesInWater() {
		var p = p();
		set(0, 64, 0, WATER);
		p.setYRot(180);
		var n = spawn(NEAN.get(), L, 0.5, 64, 20.5);
		tick(30);
		p.setYRot(0);
		tick(100);
		// After 30 ticks unseen and 100 ticks of being stared at, Nean has not moved and has said
		// nothing.
		assertEquals(20.5, n.getZ(), 1e-6);
		assertFalse(said(p, "YOU TOOK"));
		assertTrue(until(200, () -> p.getHealth() < 20));
		assertTrue(said(p, "YOU TOOK") && p.hasEffect(MobEffects.NAUSEA));
		// Its hit takes 3 health, leaving 17.
		assertEquals(17f, p.getHealth());
	}
}
