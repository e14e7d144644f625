package net.mcreator.blissjar;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;

/** Helpers for StalkerAndGuideJobsTest and BlockChangingMobJobsTest: a player in blissjar:stone_dream by default. */
abstract class EntityJobsBase extends BlissjarTestBase {
	ServerLevel L;

	@BeforeEach
	void dream() {
		L = level("blissjar:stone_dream");
	}

	ServerPlayer p() {
		return calm(L);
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
