package net.mcreator.blissjar.procedures;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Slides toward the nearest player and kills and disconnects them on contact. It also broadcasts
 * random red chat lines.
 */
public class JellyfishOnEntityTickUpdateProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		if (entity.isAlive()) {
			// --- ATAQUE ---
			Player target = entity.level().getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), 64, false);
			if (target != null) {
				// 1. Mirar al jugador (eje Y)
				double dx = target.getX() - entity.getX();
				double dz = target.getZ() - entity.getZ();
				float targetYaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
				entity.setYRot(targetYaw);
				entity.setYHeadRot(targetYaw);
				// Previous-tick rotations are set as well, so the client does not interpolate a
				// turn.
				entity.yRotO = targetYaw;
				if (entity instanceof LivingEntity living) {
					living.yBodyRot = targetYaw;
					living.yBodyRotO = targetYaw;
				}

				// 2. EL DESLIZAR LETAL: Movimiento hacia el jugador
				double speed = 0.38;
				Vec3 currentMov = entity.getDeltaMovement();
				Vec3 moveVec = new Vec3(dx, 0, dz).normalize().scale(speed);
				// Vertical velocity is kept, so only horizontal movement is overridden.
				entity.setDeltaMovement(moveVec.x, currentMov.y, moveVec.z);

				// 3. EL ATAQUE
				if (entity.distanceTo(target) < 1.5) {
					// Only the server applies damage. 1000 is far above a player's default 20
					// health.
					if (!target.level().isClientSide()) {
						// Mata al jugador y desconéctalo
						target.hurt(target.damageSources().generic(), 1000.0f);
						
						// Elimina a la medusa
						entity.discard();

						if (target instanceof ServerPlayer serverPlayer) {
							// Desconéctamos al jugador con el mensaje exacto
							serverPlayer.connection.disconnect(Component.literal("bliss, everywhere bliss"));
						}
					}
				}
			}

			// --- LA FRASE (MENSAJE ALEATORIO) ---
			if (!entity.level().isClientSide && Math.random() < 0.10) {
				String[] mensajes = { 
					"COME HERE", 
					"DON´T LEAVE ME", 
					"DON´T TELL THEM", 
					"DON´T WATCH THEM", 
					"HE´S HERE" 
				};
				
				// Selecciona una al azar
				String msgElegido = mensajes[new java.util.Random().nextInt(mensajes.length)];
				
				// Envía el mensaje a todos los jugadores de la dimensión
				entity.level().players().forEach(p -> {
					p.displayClientMessage(Component.literal(msgElegido).withStyle(ChatFormatting.RED), false);
				});
			}
		}
	}

}
