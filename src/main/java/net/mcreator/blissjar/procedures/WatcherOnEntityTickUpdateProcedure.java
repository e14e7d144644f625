/*
 * Each tick, turns the mob toward the nearest player within 64 blocks, and removes it once that
 * player looks almost straight at it with line of sight.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WatcherOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.isAlive()) && entity instanceof Mob _mobEnt) {
			Level _level = _mobEnt.level();
			Player p = _level.getNearestPlayer(_mobEnt, 64);

			if (p != null) {
				_mobEnt.getLookControl().setLookAt(p, 30.0f, 30.0f);

				Vec3 playerLook = p.getViewVector(1.0F).normalize();
				// This eye-to-eye direction is compared with the player's view vector against
				// 0.95, a cone of about 18 degrees.
				Vec3 toMob = new Vec3(_mobEnt.getX() - p.getX(), _mobEnt.getEyeY() - p.getEyeY(), _mobEnt.getZ() - p.getZ()).normalize();

				// Si el jugador mira directamente, desaparece
				if (playerLook.dot(toMob) > 0.95 && p.hasLineOfSight(_mobEnt)) {
					if (!_mobEnt.level().isClientSide())
						_mobEnt.discard();
				}
			}
		}
	}
}
