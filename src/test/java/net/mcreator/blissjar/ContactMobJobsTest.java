/*
 * Puts a player on a stone floor, spawns one contact mob near them and ticks until it acts: moving
 * the player to another level, hurting or killing them, blinding them, replacing itself with
 * another mob or disconnecting them. Where a mob reacts to being looked at, the test changes the
 * player's yaw or calls lookAt to switch between watched and unwatched.
 */
package net.mcreator.blissjar;

import static net.mcreator.blissjar.init.BlissjarModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;

/** The mobs that chase, swap or reach the player. */
class ContactMobJobsTest extends BlissjarTestBase {
	@Test
	void blissSendsPlayerFromDreamToOverworld() {
		var dream = level("blissjar:stone_dream");
		var p = player(dream, 0.5, 64, 0.5);
		var b = spawn(BLISS.get(), dream, 1.5, 64, 0.5);
		tick(1);
		// One tick next to Bliss moves the player from stone_dream to the overworld and removes
		// Bliss.
		assertSame(overworld, p.level());
		assertTrue(b.isRemoved());
	}

	@Test
	void loidChasesAndAttacksWithinFifteen() {
		var p = player(overworld, 0.5, 64, 0.5);
		// Loid starts ten blocks away, inside fifteen, and has 40 ticks to reach and hit the
		// player.
		spawn(LOID.get(), overworld, 10.5, 64, 0.5);
		tick(40);
		assertTrue(p.getHealth() < 20);
	}

	@Test
	void watchesLookedAtStraightOnBlindsAndSwaps() {
		var p = player(overworld, 0.5, 64, 0.5);
		var w = spawn(WATCHES_STALK.get(), overworld, 0.5, 64, 20.5);
		// Yaw 20 turns the view off the straight line to the stalker, so three ticks leave it in
		// place.
		p.setYRot(20);
		tick(3);
		assertFalse(w.isRemoved());
		// lookAt aims the player's eyes straight at its eyes, and one tick later it is gone.
		p.lookAt(EntityAnchorArgument.Anchor.EYES, w.getEyePosition());
		tick(1);
		assertTrue(w.isRemoved());
		assertTrue(p.hasEffect(MobEffects.BLINDNESS));
		var f = all(overworld, WATCHES_FOLLOW.get());
		assertEquals(1, f.size());
		// The follower appears in the block the stalker stood in.
		assertEquals(new BlockPos(0, 64, 20), f.get(0).blockPosition());
	}

	@Test
	void watchesFollowPlaysOnceMakesMobsStareFollowsAndMessages() {
		var p = player(overworld, 0.5, 64, 0.5);
		var other = spawn(BLESSING.get(), overworld, 5.5, 64, 0.5);
		var f = spawn(WATCHES_FOLLOW.get(), overworld, 0.5, 64, 20.5);
		tick(25);
		// Exactly one helpusall sound in 25 ticks, so it plays once.
		assertEquals(1, overworld.playedSounds.stream().filter(s -> s.sound().location().toString().equals("blissjar:helpusall")).count());
		// Yaw 90 faces -x, from the blessing at x 5.5 toward the player at x 0.5.
		assertEquals(90, other.getYRot(), 0.5);
		// Starting at z 20.5, the follower has moved over 5.5 blocks toward the player.
		assertTrue(f.getZ() < 15, "at " + f.getZ());
		assertTrue(p.receivedMessages.stream().anyMatch(m -> m.getString().equals("§4§kWHY")));
	}

	@Test
	void marineLookedAtBlindsSaysWhyAndVanishes() {
		var p = player(overworld, 0.5, 64, 0.5);
		// Yaw 180 faces away from the Marine at z 5.5; turning back to 0 faces it, and one tick
		// later it is gone.
		p.setYRot(180);
		var m = spawn(MARINE.get(), overworld, 0.5, 64, 5.5);
		tick(3);
		assertFalse(m.isRemoved());
		p.setYRot(0);
		tick(1);
		assertTrue(m.isRemoved());
		assertTrue(p.hasEffect(MobEffects.BLINDNESS));
		assertTrue(p.receivedMessages.stream().anyMatch(c -> c.getString().equals("§9why")));
	}

	@Test
	void jellyfishSlidesInKillsAndDisconnects() {
		var p = player(overworld, 0.5, 64, 0.5);
		var j = spawn(JELLYFISH.get(), overworld, 0.5, 64, 8.5);
		// Sixty ticks cover the slide in from z 8.5, the kill and the disconnect.
		tick(60);
		assertTrue(j.isRemoved());
		assertTrue(p.isDeadOrDying());
		assertEquals("bliss, everywhere bliss", p.connection.disconnected.getString());
	}

	@Test
	void unblissCountsDownThenTunnelsAndDisconnects() {
		var p = player(overworld, 0.5, 64, 0.5);
		var u = spawn(UNBLISS.get(), overworld, 0.5, 64, 6.5);
		// A two-block stone wall at z 3 stands between Unbliss at z 6.5 and the player.
		var wall = new BlockPos(0, 64, 3);
		overworld.setBlockAndUpdate(wall, Blocks.STONE.defaultBlockState());
		overworld.setBlockAndUpdate(wall.above(), Blocks.STONE.defaultBlockState());
		tick(1);
		assertTrue(p.receivedMessages.stream().anyMatch(c -> c.getString().equals("§4--- 10 ---")));
		tick(20);
		// Unbliss has not moved during the count.
		assertEquals(6.5, u.getZ(), 1e-9);
		assertTrue(p.receivedMessages.stream().anyMatch(c -> c.getString().equals("§c§k--- 9 ---")));
		// Setting the countdown to 1 skips to its end, so tunnelling and the disconnect happen
		// within the next 40 ticks.
		u.getPersistentData().putDouble("unbliss_countdown", 1);
		tick(40);
		assertTrue(overworld.getBlockState(wall).isAir());
		assertEquals("§kthere´s no bliss such as bliss", p.connection.disconnected.getString());
		assertTrue(u.isRemoved());
	}
}
