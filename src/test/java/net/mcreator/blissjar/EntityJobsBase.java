package net.mcreator.blissjar;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;

/** Helpers for the entity job tests (issue 4, rows 15-28): a player in blissjar:stone_dream by default. */
abstract class EntityJobsBase extends BlissjarTestBase {
	ServerLevel L;

	@BeforeEach
	void dream() {
		L = level("blissjar:stone_dream");
	}

	/** A player at (0.5, 64, 0.5) facing +z; the gifter, bliss and bliss block spawners stay quiet. */
	ServerPlayer calm(ServerLevel l) {
		ServerPlayer p = player(l, 0.5, 64, 0.5);
		p.getPersistentData().putBoolean("gifter_spawned_once", true);
		p.getPersistentData().putDouble("bliss_spawn_timer", -1e9);
		p.getPersistentData().putDouble("bliss_block_arrival_delay", 1e9);
		return p;
	}

	ServerPlayer p() {
		return calm(L);
	}

	/** Ticks up to max times until done holds; true if it did. */
	boolean until(int max, BooleanSupplier done) {
		for (int i = 0; i < max; i++) {
			server.tickServer();
			if (done.getAsBoolean())
				return true;
		}
		return false;
	}

	static boolean said(ServerPlayer p, String text) {
		return p.receivedMessages.stream().anyMatch(m -> m.getString().contains(text));
	}

	void set(int x, int y, int z, Block b) {
		L.setBlockAndUpdate(new BlockPos(x, y, z), b.defaultBlockState());
	}

	/** A 3-wide, 2-high stone wall across z at height 64. */
	void wall(int z) {
		for (int x = -1; x <= 1; x++)
			for (int y = 64; y <= 65; y++)
				set(x, y, z, net.minecraft.world.level.block.Blocks.STONE);
	}

	Block at(int x, int y, int z) {
		return L.getBlockState(new BlockPos(x, y, z)).getBlock();
	}
}
