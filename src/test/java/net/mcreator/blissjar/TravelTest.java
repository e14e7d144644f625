/*
 * Tests the travel-triggered events by driving the server tick by tick and by teleporting players.
 * These events are a jellyfish spawn after two in-game days, a chat line in the library dimension,
 * the arrival point and jigsaw command in premonition, and the ambush on returning from
 * stone_dream to the overworld. Each wait loop is capped, so an event that never comes fails an
 * assertion rather than hanging. The last test checks that all 16 blissjar dimension ids resolve
 * to levels with the same stone column.
 */
package net.mcreator.blissjar;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/** The listeners that start the jellyfish, the library talk, the premonition arrival and the After Stone ambush, and the dimensions they travel to. */
class TravelTest extends BlissjarTestBase {
	@Test
	void jellyfishSpawns45BlocksAwayOnceTwoDaysHavePassed() {
		ServerLevel city = level("blissjar:city"); // any level; the overworld's bed search makes its ticks slow
		ServerPlayer p = player(city, 0.5, 64, 0.5);
		city.setDayTime(47000);
		int ticks = 0;
		while (all(city, BlissjarModEntities.JELLYFISH.get()).isEmpty() && ticks++ < 5000) {
			p.getPersistentData().putDouble("jellyfish_spawn_timer", 159); // every tick rolls
			tick(1);
		}
		var jelly = all(city, BlissjarModEntities.JELLYFISH.get());
		assertEquals(1, jelly.size());
		assertTrue(city.getDayTime() >= 48000, "spawned before two days: " + city.getDayTime());
		Vec3 at = jelly.get(0).position();
		// The horizontal distance is measured from the player's column (0.5, 0.5), allowing 1.5
		// blocks of slack either way.
		assertEquals(45, Math.hypot(at.x - 0.5, at.z - 0.5), 1.5);
		// For 300 more ticks the timer stays primed, yet the count must stay 1, so no second
		// jellyfish may appear while one exists.
		for (int i = 0; i < 300; i++) {
			p.getPersistentData().putDouble("jellyfish_spawn_timer", 159);
			tick(1);
		}
		assertEquals(1, all(city, BlissjarModEntities.JELLYFISH.get()).size());
	}

	@Test
	void libraryTalkComesOnlyInTheLibrary() {
		ServerPlayer reader = player(level("blissjar:library"), 0.5, 64, 0.5);
		ServerPlayer outside = player(level("blissjar:pools"), 0.5, 64, 0.5);
		String line = "§7And now, all that follows is true, §f§k§fLoid";
		int ticks = 0;
		while (reader.receivedMessages.stream().noneMatch(m -> m.getString().equals(line)) && ticks++ < 20000)
			tick(1);
		// If no message arrives, the post-increment leaves ticks at 20001 after the last failed
		// compare, so this holds only when the line was received.
		assertTrue(ticks <= 20000);
		assertTrue(outside.receivedMessages.stream().noneMatch(m -> m.getString().equals(line)));
	}

	@Test
	void premonitionLandsOnFirstOakPlankAndPlacesTheJigsawAt102() {
		ServerLevel premonition = level("blissjar:premonition");
		premonition.setBlockAndUpdate(new BlockPos(13, 95, 4), Blocks.OAK_PLANKS.defaultBlockState());
		// Of the two planks, the arrival lands on this one at (7, 108, 9), 0.1 above its top face
		// and centred on the block, not on the entry column (10, 10).
		premonition.setBlockAndUpdate(new BlockPos(7, 108, 9), Blocks.OAK_PLANKS.defaultBlockState());
		ServerPlayer p = player(overworld, 10.5, 64, 10.5);
		p.teleportTo(premonition, 10.5, 64, 10.5, Set.of(), 0, 0, false);
		assertEquals(new Vec3(7.5, 109.1, 9.5), p.position());
		ServerPlayer q = player(overworld, 40.5, 64, -30.5);
		q.teleportTo(premonition, 40.5, 64, -30.5, Set.of(), 0, 0, false);
		// With no plank near (40, -30), the player arrives in its own column at y 103.1.
		assertEquals(new Vec3(40.5, 103.1, -30.5), q.position());
		// There is one command per arrival, in arrival order, each at y 102 under the landing x
		// and z.
		assertEquals(java.util.List.of("place jigsaw blissjar:premonition blissjar:pr_door 20 7 102 9",
				"place jigsaw blissjar:premonition blissjar:pr_door 20 40 102 -30"), server.performedCommands);
	}

	@Test
	void afterStoneDreamTheAmbushComesInTheOverworld() {
		ServerPlayer p = player(level("blissjar:stone_dream"), 0.5, 64, 0.5);
		tick(1);
		floor(overworld, 0, 64, 0, 24);
		p.teleportTo(overworld, 0.5, 64, 0.5, Set.of(), 0, 0, false); // facing +z
		int ticks = 0;
		while (all(overworld, BlissjarModEntities.EMPTY_BLESSING_EVENT.get()).isEmpty() && ticks++ < 600)
			tick(1);
		var stalker = all(overworld, BlissjarModEntities.EMPTY_BLESSING_EVENT.get());
		assertEquals(1, stalker.size());
		// The stalker stands about 10 blocks ahead along +z, from the player at z 0.5.
		assertEquals(10.5, stalker.get(0).getZ(), 1.5);
		var ring = all(overworld, BlissjarModEntities.BLESSED_EVENT.get());
		assertEquals(6, ring.size());
		// The six figures form a ring of radius about 3 around the player.
		ring.forEach(b -> assertEquals(3, Math.hypot(b.getX() - p.getX(), b.getZ() - p.getZ()), 1.5));
		assertTrue(p.hasEffect(MobEffects.BLINDNESS));
		assertEquals(255, p.getEffect(MobEffects.SLOWNESS).getAmplifier());
		// the stalker walks to the player, who can't move, and its touch kills and ends the event
		assertTrue(until(200, () -> !p.isAlive()));
		assertTrue(stalker.get(0).getZ() < 3);
		// orElse(-1.0) tells a removed key apart from a phase reset to 0.
		assertEquals(0.0, p.getPersistentData().getDouble("bliss_event_phase").orElse(-1.0));
	}

	@Test
	void all16DimensionsAreLevelsLaidFromTheirFiles() {
		for (String id : "stone_dream library pools doors hell city cave glass_bridges brick_pillars premonition storage iron_dream treehouse cheat simulation wooden_dream".split(" ")) {
			ServerLevel level = level("blissjar:" + id);
			assertEquals("blissjar:" + id, level.dimension().location().toString());
			// bedrock at the bottom of the overworld type (y -64), then 63 layers of stone
			assertSame(Blocks.BEDROCK, level.getBlockState(new BlockPos(-300, -64, 17)).getBlock(), id);
			assertSame(Blocks.STONE, level.getBlockState(new BlockPos(-300, -63, 17)).getBlock(), id);
			assertSame(Blocks.STONE, level.getBlockState(new BlockPos(-300, -1, 17)).getBlock(), id);
			// The block just above the stone (y 0) and just below the bedrock (y -65) are both
			// air.
			assertTrue(level.getBlockState(new BlockPos(-300, 0, 17)).isAir(), id);
			assertTrue(level.getBlockState(new BlockPos(-300, -65, 17)).isAir(), id);
		}
	}
}
