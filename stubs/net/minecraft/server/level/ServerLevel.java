// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * A level of the server. Its tick advances game and day time, then ticks each entity here in the
 * order added, with EntityTickEvent.Pre and .Post around it (players too; their own tick posts
 * PlayerTickEvent). Particles sent are recorded in particles.
 */
public class ServerLevel extends Level {
	private final MinecraftServer server;
	private BlockPos sharedSpawnPos = new BlockPos(0, 64, 0);
	/** Every particle batch sent, in order. */
	public final List<SentParticles> particles = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public GameRules getGameRules() {
		return server.getGameRules();
	}

	public BlockPos getSharedSpawnPos() {
		return sharedSpawnPos;
	}

	public void setDefaultSpawnPos(BlockPos pos, float angle) {
		sharedSpawnPos = pos;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	@Override
	public List<ServerPlayer> players() {
		List<ServerPlayer> list = new ArrayList<>();
		for (Entity entity : liveEntities())
			if (entity instanceof ServerPlayer player)
				list.add(player);
		return list;
	}

	public Iterable<Entity> getAllEntities() {
		return liveEntities();
	}

	public <T extends Entity> List<? extends T> getEntities(EntityTypeTest<Entity, T> test, Predicate<? super T> predicate) {
		List<T> list = new ArrayList<>();
		for (Entity entity : liveEntities()) {
			T cast = test.tryCast(entity);
			if (cast != null && predicate.test(cast))
				list.add(cast);
		}
		return list;
	}

	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(new SentParticles(type, x, y, z, count, xDist, yDist, zDist, speed));
		return players().size();
	}

	public void tick() {
		gameTime++;
		dayTime++;
		for (Entity entity : liveEntities()) {
			// Removed or sent to another level by an earlier entity this tick.
			if (entity.isRemoved() || entity.level() != this)
				continue;
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
			if (entity.isRemoved() || entity.level() != this)
				continue;
			entity.tick();
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		}
		entities.removeIf(entity -> entity.isRemoved() || entity.level() != this);
	}

	public record SentParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
	}
}
