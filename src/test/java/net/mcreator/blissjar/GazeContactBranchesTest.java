/*
 * Tests the cases where the gaze and contact mobs hold back, plus Unbliss breaking the block
 * beneath it. Each test puts a player at 0.5, 64, 0.5, spawns one mob at a fixed offset, runs
 * ticks and checks removal, position, facing or the player's level. A yaw of 180 faces -z, so it
 * turns the player away from mobs placed at +z.
 */
package net.mcreator.blissjar;

import static net.mcreator.blissjar.init.BlissjarModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

/** The branches the gaze and contact mob jobs rest on: when these mobs hold back, and Unbliss digging down. */
class GazeContactBranchesTest extends BlissjarTestBase {
	@Test
	void unblessedUnseenFleesOnlyWithinTen() {
		var p = player(overworld, 0.5, 64, 0.5);
		p.setYRot(180);
		var u = spawn(UNBLESSED.get(), overworld, 0.5, 64, 12.5);
		tick(5);
		assertFalse(u.isRemoved());
		// Moving the player to z 4.5 cuts the gap from 12 blocks to 8, which is inside the range
		// the Unblessed reacts to.
		p.setPos(0.5, 64, 4.5);
		tick(1);
		assertTrue(u.isRemoved());
		assertEquals(1, all(overworld, UNBLESSING_OVERWORLD.get()).size());
	}

	@Test
	void unblessingStandsStillUnwatched() {
		var p = player(overworld, 0.5, 64, 0.5);
		p.setYRot(180);
		var u = spawn(UNBLESSING_OVERWORLD.get(), overworld, 0.5, 64, 6.5);
		tick(30);
		assertEquals(6.5, u.getZ(), 1e-9);
		assertSame(overworld, p.level());
	}

	@Test
	void blissDoesNothingInVanillaDimension() {
		var p = player(overworld, 0.5, 64, 0.5);
		var b = spawn(BLISS.get(), overworld, 1.5, 64, 0.5);
		tick(5);
		assertFalse(b.isRemoved());
		assertSame(overworld, p.level());
	}

	@Test
	void loidWatchesFromBeyondFifteen() {
		var p = player(overworld, 0.5, 64, 0.5);
		var l = spawn(LOID.get(), overworld, 20.5, 64, 0.5);
		tick(20);
		assertEquals(20.5, l.getX(), 1e-9);
		// Yaw 90 faces -x, so the Loid, 20 blocks away along +x, has turned toward the player
		// without coming closer.
		assertEquals(90, l.getYRot(), 0.5);
		assertEquals(20, p.getHealth());
	}

	@Test
	void unblissHuntingDigsDownToLowerPlayer() {
		player(overworld, 0.5, 64, 0.5);
		var under = new BlockPos(3, 69, 0);
		overworld.setBlockAndUpdate(under, Blocks.STONE.defaultBlockState());
		var u = spawn(UNBLISS.get(), overworld, 3.5, 70, 0.5);
		// A zero countdown lets the dig happen on the very next tick.
		u.getPersistentData().putDouble("unbliss_countdown", 0);
		tick(1);
		assertTrue(overworld.getBlockState(under).isAir());
	}
}
