/*
 * Runs each tick for a mob that only turns to face the nearest player within 64 blocks, and that
 * removes itself on the server once that player comes closer than 5 blocks.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class BlessedOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.isAlive()) {
			return;
		}
		// IA: Solo mirar y auto-destruirse al estar cerca
		if (entity instanceof Mob _mob) {
			// The animation name is written only on the client side, so the server copy never
			// carries it.
			if (_mob.level().isClientSide())
				_mob.getPersistentData().putString("animation", "blessedanimAnimation-idle");
			Player _player = _mob.level().getNearestPlayer(_mob, 64.0);
			if (_player != null) {
				_mob.lookAt(EntityAnchorArgument.Anchor.EYES, _player.getEyePosition());
				_mob.setYHeadRot(_mob.getYRot());
				if (_mob.distanceTo(_player) < 5.0 && !_mob.level().isClientSide()) {
					_mob.discard();
				}
			}
		}
	}
}
