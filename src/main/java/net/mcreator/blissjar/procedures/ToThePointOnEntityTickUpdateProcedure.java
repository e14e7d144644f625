package net.mcreator.blissjar.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Per-tick behaviour for a ToThePoint mob. It acts only on the server, and only when a player is
 * within 32 blocks. The branches run in priority order: end item, then combat or follow, then item
 * collection.
 */
public class ToThePointOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.isAlive() || !(entity.level() instanceof ServerLevel world)) {
			return;
		}

		Player nearestPlayer = world.getNearestPlayer(entity, 32.0D);
		CompoundTag data = entity.getPersistentData();

		if (nearestPlayer != null && entity instanceof Mob mob) {
			double d = entity.distanceTo(nearestPlayer);

			// 1. Mecánica de "End Simulation" (Prioridad Máxima)
			boolean nearEndItem = nearestPlayer.getMainHandItem().getItem().toString().contains("end_simulation")
					|| nearestPlayer.getOffhandItem().getItem().toString().contains("end_simulation");

			// Within 12 blocks, a held item whose id contains "end_simulation" overrides
			// everything else, and the early return skips combat, following and collecting.
			if (nearEndItem && d < 12.0D) {
				mob.getNavigation().moveTo(nearestPlayer, 1.5D);
				mob.getLookControl().setLookAt(nearestPlayer, 90.0F, 90.0F);

				double timer = data.getDoubleOr("end_msg_timer", 0.0D);
				// The warning repeats every 21 ticks: 20 ticks increment the counter, and the 21st
				// shows the message and resets it.
				if (timer >= 20.0D) {
					nearestPlayer.displayClientMessage(Component.literal("§c<ToThePoint> please don't end this"), false);
					data.putDouble("end_msg_timer", 0.0D);
				} else {
					data.putDouble("end_msg_timer", timer + 1.0D);
				}
				return; // Salir sin ejecutar el resto de la lógica
			}

			// 2. LÓGICA DE COMBATE (16 bloques de detección)
			LivingEntity targetToKill = null;
			// The target is the first living entity within 16 blocks that is not this mob, not the
			// nearest player, and not anything whose type id contains "to_the_point". Other
			// players still count.
			for (LivingEntity e : world.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(16.0D))) {
				// Filtro: No ser uno mismo, no ser el jugador dueño, y no ser otro ToThePoint
				if (e != entity && e != nearestPlayer && !e.getType().toString().contains("to_the_point")) {
					targetToKill = e;
					break;
				}
			}

			if (targetToKill != null && targetToKill.isAlive()) {
				if (!data.getBooleanOr("is_fighting", false)) {
					nearestPlayer.displayClientMessage(Component.literal("<ToThePoint> Don't worry, i'll resolve that."), false);
					data.putBoolean("is_fighting", true);
				}

				// Movimiento rápido hacia la amenaza
				mob.getNavigation().moveTo(targetToKill, 1.4D);

				// Daño si está cerca
				if (entity.distanceTo(targetToKill) < 2.2D) {
					mob.doHurtTarget(world, targetToKill);
					// Within reach it hits twice per tick: once through the mob's own attack, then
					// with a flat 20 damage.
					targetToKill.hurt(world.damageSources().mobAttack(mob), 20.0F);
				}
			} else {
				// Clearing the flag lets the "resolve" message show again when the next fight
				// starts.
				data.putBoolean("is_fighting", false);

				// 3. SEGUIMIENTO (Si no hay monstruos cerca y el flag está activo)
				if (data.getBooleanOr("follow_player", false)) {
					if (d > 2.5D) {
						mob.getNavigation().moveTo(nearestPlayer, 1.2D);
					} else {
						mob.getNavigation().stop();
					}
				}

				// 4. MINERÍA (Si está programado para eso)
				if (data.getBooleanOr("get_wood_task", false)) {
				}
			}

			// Recolección de items
			for (ItemEntity itemToCollect : world.getEntitiesOfClass(ItemEntity.class, entity.getBoundingBox().inflate(3.0D))) {
				// This also runs during combat, since only the end-item branch returns early.
				// Items within 3 blocks go to the nearest player's inventory; what does not fit
				// stays on the ground.
				if (itemToCollect.isAlive() && nearestPlayer instanceof ServerPlayer serverNearestPlayer && serverNearestPlayer.getInventory().add(itemToCollect.getItem())) {
					itemToCollect.discard();
					nearestPlayer.displayClientMessage(Component.literal("<ToThePoint> Resolved. Here is the result."), false);
				}
			}
		}
	}
}
