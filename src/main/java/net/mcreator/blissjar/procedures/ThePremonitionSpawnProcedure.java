/*
 * On each server-side player tick in the blissjar:premonition dimension it looks for a
 * ThePremonitionEntity in a 256-block cube centred on the player. If none is there, a 0.0005
 * chance spawns one just behind the player, facing the same way. That chance averages one spawn
 * per 2000 ticks, about 100 seconds.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.entity.ThePremonitionEntity;
import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ThePremonitionSpawnProcedure {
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
		if (entity.isAlive() && entity instanceof Player player) {
			if ((entity.level() instanceof ServerLevel serverLevel && (serverLevel.dimension().location().toString()).equals("blissjar:premonition"))) {
				boolean yaExiste = !serverLevel.getEntitiesOfClass(ThePremonitionEntity.class, AABB.ofSize(player.position(), 256, 256, 256), e -> true).isEmpty();
				if (!yaExiste) {
					if (Math.random() < 0.0005) {
						// The negative distance puts it 1.5 blocks opposite the look direction
						// (facing +Z gives z - 1.5). Copying the player's rotation then leaves it
						// facing the player's back.
						double distance = -1.5;
						double spawnX = player.getX() + (player.getLookAngle().x * distance);
						double spawnZ = player.getZ() + (player.getLookAngle().z * distance);
						double spawnY = player.getY();
						ThePremonitionEntity entityToSpawn = new ThePremonitionEntity(BlissjarModEntities.THE_PREMONITION.get(), serverLevel);
						entityToSpawn.setPos(spawnX, spawnY, spawnZ);
						entityToSpawn.setYRot(player.getYRot());
						entityToSpawn.setXRot(player.getXRot());
						entityToSpawn.setYHeadRot(player.getYRot());
						serverLevel.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}
}
