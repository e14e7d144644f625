/*
 * Gives each player at most one rare chance to have the gifter mob appear 20 blocks away, and only
 * in the overworld or a dimension in the blissjar namespace. The handler runs after every player
 * tick, rolls a 1-in-500 chance, and records success in the player's persistent data so the spawn
 * never repeats.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class GifterSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The event can fire on either side, but the ServerLevel check below limits the actual
		// spawn to the server.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// The event argument is passed along but never read.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;

		if (entity.isAlive() && entity instanceof Player player) {
			CompoundTag data = player.getPersistentData();
			// A missing key reads as false, so a new player qualifies.
			boolean yaAparecio = data.getBoolean("gifter_spawned_once").orElse(false);
			boolean yaTerminoSim = data.getBoolean("has_ended_simulation").orElse(false);

			// If either flag is true, this player gets no spawn at all.
			if (!yaAparecio && !yaTerminoSim) {
				ResourceLocation dimLoc = player.level().dimension().location();
				// Comparar por namespace para detectar dimensiones modded con dimension id "blissjar:*"
				boolean esDimensionValida = player.level().dimension() == Level.OVERWORLD
						|| dimLoc.getNamespace().equals("blissjar");

				if (esDimensionValida) {
					// A 0.002 roll each tick succeeds on average once every 500 ticks, about 25
					// seconds at 20 ticks per second.
					if (Math.random() < 0.002) { // Rare chance per tick/check
						// The angle picks a point on a circle of radius 20. For example, angle 0
						// gives the player's X plus 20 and the same Z.
						double angle = Math.random() * Math.PI * 2;
						double distance = 20.0;
						double spawnX = player.getX() + Math.cos(angle) * distance;
						double spawnZ = player.getZ() + Math.sin(angle) * distance;
						// The spawn point is 20 blocks away at the top block of that column.
						double spawnY = player.level().getHeight(Heightmap.Types.WORLD_SURFACE, Mth.floor(spawnX), Mth.floor(spawnZ));

						if (player.level() instanceof ServerLevel serverLevel) {
							// create may return null. In that case nothing is marked, and a later
							// tick can roll again.
							Entity gifterEntity = BlissjarModEntities.GIFTER.get().create(serverLevel, EntitySpawnReason.COMMAND);
							if (gifterEntity != null) {
								gifterEntity.setPos(spawnX, spawnY, spawnZ);
								gifterEntity.setSilent(true);
								// The flag is set only after the entity has been added, so a
								// failed attempt does not use up the player's single spawn.
								serverLevel.addFreshEntity(gifterEntity);

								// Marcar como completado
								data.putBoolean("gifter_spawned_once", true);
							}
						}
					}
				}
			}
		}
	}
}
