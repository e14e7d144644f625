package net.mcreator.blissjar.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// Loid: comportamiento simple de seguimiento y ataque
public class LoidOnEntityTickUpdateProcedure {

	/**
	 * Under 15 blocks it chases at speed 1.2 and attacks below 2 blocks. From 15 to 64 blocks it
	 * stands still and watches.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		if (entity.isAlive() && entity instanceof Mob loid) {
			Level level = loid.level();

			// Buscar al jugador más cercano en un rango de 64 bloques
			Player nearestPlayer = level.getNearestPlayer(loid, 64.0);

			if (nearestPlayer != null) {
				// Asegurarse de que siempre mire al jugador
				loid.lookAt(EntityAnchorArgument.Anchor.EYES, nearestPlayer.getEyePosition());

				double distancia = loid.distanceTo(nearestPlayer);
				if (distancia < 15.0) {
					// Seguir al jugador con una velocidad MUY rápida (1.2)
					loid.getNavigation().moveTo(nearestPlayer, 1.2);

					// Si está muy cerca, atacar automáticamente
					if (distancia < 2.0 && level instanceof ServerLevel serverLevel) {
						// This call runs on every tick in range, with no cooldown applied here.
						loid.doHurtTarget(serverLevel, nearestPlayer);
					}
				} else {
					// Si el jugador está lejos, se queda quieto acechando
					loid.getNavigation().stop();
				}
			}
		}
	}
}
