/*
 * Now and then spawns an Unblessed near a player whose persistent data sets has_ended_simulation
 * to true; it runs on the server at the end of each player's tick. A spawn needs three conditions
 * in this order: the game time is a multiple of 160 ticks, a 1% roll succeeds, and no Unblessed is
 * already inside the player's bounding box grown by 1000 blocks on every side. The mob then
 * appears on the surface within 30 blocks horizontally, and the player receives a chat message.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class UnblessedOverworldSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// The event argument is never read, so this entry point runs the same logic as the tick
		// handler.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (!entity.isAlive()) {
			return;
		}
		if (entity instanceof Player player && player.level() instanceof ServerLevel serverLevel) {
			boolean hasEnded = player.getPersistentData().contains("has_ended_simulation") ? player.getPersistentData().getBoolean("has_ended_simulation").get() : false;

			if (hasEnded) {
				// Every player's tick passes through here, so several players who have ended the
				// simulation each get their own roll on the same tick.
				if (serverLevel.getGameTime() % 160L == 0L) { // Cada 8 segundos
					if (Math.random() * 100.0 < 1.0) { // 1% de probabilidad
						AABB box = player.getBoundingBox().inflate(1000);
						// Solo si no hay ya un Unblessed en la zona
						if (serverLevel.getEntities(BlissjarModEntities.UNBLESSED.get(), box, e -> true).isEmpty()) {
							// (Math.random() - 0.5) * 60 lies in [-30, 30); for example, 0.25
							// gives -15, which places the spot 15 blocks toward negative X.
							double sX = player.getX() + (Math.random() - 0.5) * 60;
							double sZ = player.getZ() + (Math.random() - 0.5) * 60;
							// This heightmap ignores leaves, so the mob is placed on top of the
							// ground rather than on a tree canopy.
							int height = serverLevel.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(sX), Mth.floor(sZ));

							Entity entityToSpawn = BlissjarModEntities.UNBLESSED.get().create(serverLevel, EntitySpawnReason.NATURAL);
							if (entityToSpawn != null) {
								entityToSpawn.setPos(sX, height, sZ);
								serverLevel.addFreshEntity(entityToSpawn);

								// Mostramos un mensaje de advertencia sutil
								player.displayClientMessage(Component.literal("RWQgZWNjbw=="), false);
							}
						}
					}
				}
			}
		}
	}
}
