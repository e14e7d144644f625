package net.mcreator.blissjar.procedures;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WatchesOnEntityTickUpdateProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive() && entity instanceof Mob stalker) {
			Level level = stalker.level();
			// Server side only, because the swap below discards and spawns entities.
			if (level instanceof ServerLevel serverLevel) {

				// 1. Radar de jugadores (Búsqueda en rango de 100 bloques)
				Player player = serverLevel.getNearestPlayer(stalker, 100.0);

				if (player != null) {
					// 2. Sincronizar visualmente con la cabeza del jugador
					stalker.lookAt(EntityAnchorArgument.Anchor.EYES, player.getEyePosition());

					// Forzar a su cuerpo a seguir a su cabeza
					stalker.setYBodyRot(stalker.getYHeadRot());
					// Yaw is copied from the head after lookAt, so the body faces where the gaze
					// points this tick.
					stalker.setYRot(stalker.getYHeadRot());

					// 3. Lógica de "Ser Mirado"

					Vec3 playerLook = player.getViewVector(1.0F).normalize();
					// Vector desde el jugador hasta el ojo de la entidad
					Vec3 toEntity = new Vec3(stalker.getX() - player.getX(), stalker.getEyeY() - player.getEyeY(), stalker.getZ() - player.getZ())
							.normalize();

					// Producto escalar entre la mirada del jugador y la dirección a la entidad
					double dot = playerLook.dot(toEntity);

					// Umbral exigente: el jugador debe mirarlo casi directamente
					if (dot > 0.98 && player.hasLineOfSight(stalker)) {
						// A dot above 0.98 means the entity lies within about 11.5 degrees of the
						// player's view line. Blindness lasts 40 ticks (2 seconds) at amplifier 1,
						// with particles hidden.
						player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 1, false, false));
						serverLevel.playSound(null, stalker.getX(), stalker.getY(), stalker.getZ(), SoundEvents.ENDERMAN_TELEPORT,
								SoundSource.HOSTILE, 1f, 0.5f);

						// blockPosition() is read after discard(), so the follower appears on the
						// block where the stalker stood.
						stalker.discard();
						BlissjarModEntities.WATCHES_FOLLOW.get().spawn(serverLevel, stalker.blockPosition(), EntitySpawnReason.EVENT);
					}
				}
			}
		}
	}
}
