package net.mcreator.blissjar;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod once through the stand-in loader, as the host does, and gives each test a new
 * server with a stone floor to stand players and mobs on.
 */
public abstract class BlissjarTestBase {
	protected MinecraftServer server;
	protected ServerLevel overworld;

	@BeforeAll
	static void loadMod() {
		ModLoader.loadMods();
	}

	@BeforeEach
	void startServer() {
		server = new MinecraftServer();
		overworld = server.overworld();
	}

	protected ServerLevel level(String id) {
		return server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(id)));
	}

	/** A square of stone at height y - 1 around (x, z), so that feet stand at y. */
	protected void floor(ServerLevel level, int x, int y, int z, int radius) {
		for (int dx = -radius; dx <= radius; dx++)
			for (int dz = -radius; dz <= radius; dz++)
				level.setBlockAndUpdate(new BlockPos(x + dx, y - 1, z + dz), Blocks.STONE.defaultBlockState());
	}

	/** A player standing on a 24-block stone floor at (x, y, z), facing +z. */
	protected ServerPlayer player(ServerLevel level, double x, double y, double z) {
		floor(level, (int) Math.floor(x), (int) y, (int) Math.floor(z), 24);
		ServerPlayer player = new ServerPlayer(level, "Dev");
		player.setPos(x, y, z);
		level.addFreshEntity(player);
		return player;
	}

	protected <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double y, double z) {
		T entity = type.create(level, EntitySpawnReason.EVENT);
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	protected <T extends Entity> List<? extends T> all(ServerLevel level, EntityType<T> type) {
		return level.getEntities(type, e -> true);
	}

	protected void tick(int times) {
		for (int i = 0; i < times; i++)
			server.tickServer();
	}
}
