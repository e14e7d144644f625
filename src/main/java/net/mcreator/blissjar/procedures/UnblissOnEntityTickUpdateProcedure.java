/*
 * Each server tick, turns the mob to face the eyes of the nearest player within 32 blocks. Once
 * that player is closer than 3 blocks, it blinds them, sends a chat line eight times and spawns an
 * UNBLISS entity in its place.
 */
package net.mcreator.blissjar.procedures;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;

/** Fake Bliss: mira al jugador y se transforma en Unbliss al acercarse */
public class UnblissOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.isAlive()) && entity.level() instanceof ServerLevel world) {

			// 1. BUSQUEDA DE JUGADOR
			Player p = world.getNearestPlayer(entity, 32);
			if (p == null)
				return;

			// 2. ORIENTAR LA MIRADA HACIA LOS OJOS DEL JUGADOR
			double dx = p.getX() - entity.getX();
			// The vertical offset is measured eye to eye, so the pitch aims at the player's eyes
			// rather than their feet.
			double dy = (p.getY() + p.getEyeHeight()) - (entity.getY() + entity.getEyeHeight());
			double dz = p.getZ() - entity.getZ();

			double horizontalDistSqr = dx * dx + dz * dz;
			// atan2 measures the angle from +X. Subtracting 90 converts it to Minecraft yaw, where
			// 0 faces +Z.
			float yaw = (float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90F;
			float pitch = (float) -(Math.atan2(dy, Math.sqrt(horizontalDistSqr)) * (180 / Math.PI));

			// Forzamos rotaciones
			entity.setYRot(yaw);
			entity.setXRot(pitch);
			entity.setYHeadRot(yaw);
			// Writing the new angles into the previous-tick fields as well leaves no old rotation
			// to blend from.
			entity.setOldPosAndRot(entity.position(), yaw, pitch);

			// 3. PROXIMIDAD (3 blocks de cara)
			if (entity.distanceTo(p) < 3) {
				p.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 200, 0, false, false));
				for (int i = 0; i < 8; i++)
					p.displayClientMessage(Component.literal("§0you don´t know who i am"), false);

				// Transformar al Fake Bliss en el Unbliss original
				Entity _unblissEntity = BlissjarModEntities.UNBLISS.get().spawn(world, entity.blockPosition(), EntitySpawnReason.EVENT);
				// The mob is removed only when the spawn succeeds; a failed spawn leaves it in
				// place to try again next tick.
				if (_unblissEntity != null) {
					if (!entity.level().isClientSide())
						entity.discard();
					System.out.println("UDMADR: Fake Bliss se ha transformado en Unbliss.");
				}
			}
		}
	}
}
