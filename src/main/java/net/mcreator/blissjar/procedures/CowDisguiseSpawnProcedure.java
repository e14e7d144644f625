/*
 * Once the player's persistent "has_ended_simulation" flag is true, this rolls a 1% chance on each
 * game tick divisible by 160. If no Cow Disguise exists within 1000 blocks of the player, it
 * creates one 30 blocks away in a random direction on the surface, adds it to the level and sends
 * the player a fixed chat line. Nothing happens on the client side.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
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
public class CowDisguiseSpawnProcedure {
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
		if (!(entity instanceof Player player) || !entity.isAlive())
			return;

		if (player.level() instanceof ServerLevel level) {
			CompoundTag nbt = player.getPersistentData();

			// 1. FRECUENCIA: Solo spawnea si terminó la simulación
			boolean hasEnded = nbt.contains("has_ended_simulation") ? nbt.getBoolean("has_ended_simulation").get(): false;

			// Probabilidad muy baja (1% cada 8 segundos) para que sea un evento raro
			if (hasEnded && level.getGameTime() % 160 == 0 && Math.random() * 100.0 < 1.0) {
				// 2. LÍMITE: Solo puede haber uno vivo en 1000 bloques a la redonda
				if (level.getEntities(BlissjarModEntities.COW_DISGUISE.get(), player.getBoundingBox().inflate(1000.0), e -> true).isEmpty()) {
					double angle = Math.random() * 2 * Math.PI;
					double spawnX = player.getX() + Math.cos(angle) * 30;
					double spawnZ = player.getZ() + Math.sin(angle) * 30;
					// This heightmap ignores leaves, so under a tree the Y comes from the terrain
					// below the canopy rather than its top.
					int highY = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(spawnX), Mth.floor(spawnZ));

					// If create returns null, nothing is added and no message is sent.
					Entity newEntity = BlissjarModEntities.COW_DISGUISE.get().create(level, EntitySpawnReason.NATURAL);
					if (newEntity != null) {
						newEntity.setPos(spawnX, highY, spawnZ);
						level.addFreshEntity(newEntity);

						// The message is sent only after the entity has been added to the level.
						player.displayClientMessage(Component.literal("HpYE2J=="), false);
					}
				}
			}
		}
	}
}
