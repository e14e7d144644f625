/*
 * Each server-side player tick runs a delayed, night-only spawner for the WATCHES_STALK entity. It
 * first requires the player's persistent "has_ended_simulation" flag to be true. It then requires
 * a level day time of at least 12000 that falls in the 13000–23000 part of the 24000-tick day. It
 * also requires that none of six mod entity types exist anywhere in the level. While all of these
 * hold, a per-player tick counter in persistent data advances, and every 60 ticks it rolls a 2%
 * chance to spawn the stalker on the surface 50 blocks from the player.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class WatchesSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive() && entity instanceof Player player && player.level() instanceof ServerLevel serverLevel) {
			CompoundTag nbt = player.getPersistentData();

			// 1. ¿TERMINÓ EL JUEGO?
			boolean hasEnded = nbt.contains("has_ended_simulation") ? nbt.getBoolean("has_ended_simulation").get() : false;
			if (hasEnded) {
				// totalTime is the raw day-time counter and dayTime is its place in the 24000-tick
				// cycle; for example, 37000 gives 13000, which counts as night.
				long totalTime = serverLevel.dayTime();
				long dayTime = serverLevel.dayTime() % 24000;

				// Condición estricta: Después de los 10 min Y solo EN LA NOCHE
				boolean esDeNoche = dayTime >= 13000 && dayTime <= 23000;
				// At 20 ticks per second, 12000 ticks is ten minutes of day time.
				boolean pasaronDiezMinutos = totalTime >= 12000;

				if (pasaronDiezMinutos && esDeNoche) {
					// 2. VERIFICACIÓN GLOBAL
					// Buscamos si cualquiera de nuestras entidades existe en todo el mapa
					boolean alguienExiste = !serverLevel.getEntities(BlissjarModEntities.WATCHES_STALK.get(), e -> true).isEmpty()
							|| !serverLevel.getEntities(BlissjarModEntities.WATCHES_FOLLOW.get(), e -> true).isEmpty()
							|| !serverLevel.getEntities(BlissjarModEntities.UNBLESSED.get(), e -> true).isEmpty()
							|| !serverLevel.getEntities(BlissjarModEntities.COW_DISGUISE.get(), e -> true).isEmpty()
							|| !serverLevel.getEntities(BlissjarModEntities.EMPTY_UNBLESSING.get(), e -> true).isEmpty()
							|| !serverLevel.getEntities(BlissjarModEntities.UNBLESSEDJUMPSCARE.get(), e -> true).isEmpty();

					// When one of these entities exists, the timer is neither advanced nor reset,
					// so the count pauses and resumes where it stopped.
					if (!alguienExiste) {
						// 3. TIMER ACUMULATIVO (En ticks)
						double timer = nbt.contains("watches_stalk_spawn_timer") ? nbt.getDouble("watches_stalk_spawn_timer").get() : 0.0;
						// The counter is written back every tick into this player's own persistent
						// data, so each player keeps a separate count.
						timer++;
						nbt.putDouble("watches_stalk_spawn_timer", timer);

						// Cada 60 ticks (3 segundos) evaluamos el terror
						if (timer >= 60) {
							// The reset happens before the roll, so a failed roll still costs a
							// full 60-tick wait before the next chance.
							nbt.putDouble("watches_stalk_spawn_timer", 0.0);

							// 4. DADO DE MINECRAFT: 2% de probabilidad cada 3 segundos
							if (Math.random() < 0.02) {
								// The angle is uniform over a full circle at a horizontal radius
								// of 50; an angle of 0 puts the spawn 50 blocks along +X from the
								// player.
								double angle = Math.random() * Math.PI * 2;
								double spawnX = player.getX() + Math.cos(angle) * 50;
								double spawnZ = player.getZ() + Math.sin(angle) * 50;
								// Y comes from the WORLD_SURFACE heightmap of that column, which
								// is the height just above its top non-air block.
								int spawnY = serverLevel.getHeight(Heightmap.Types.WORLD_SURFACE, Mth.floor(spawnX), Mth.floor(spawnZ));

								BlissjarModEntities.WATCHES_STALK.get().spawn(serverLevel, BlockPos.containing(spawnX, spawnY, spawnZ), EntitySpawnReason.EVENT);
							}
						}
					}
				} else {
					// Reseteamos el timer si es de día o no han pasado los 10 min
					nbt.putDouble("watches_stalk_spawn_timer", 0.0);
				}
			} else {
				// A missing or false end flag keeps the timer pinned at zero.
				nbt.putDouble("watches_stalk_spawn_timer", 0.0);
			}
		}
	}
}
