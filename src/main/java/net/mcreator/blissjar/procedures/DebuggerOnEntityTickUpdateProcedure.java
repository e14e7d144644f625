/*
 * Per-tick behaviour for a pathfinding mob, run only on the server while it is alive. It clears
 * any non-empty block at its feet and at eye level. If a player is within 32 blocks, it snaps its
 * rotation to face that player's eyes. Every 15 ticks it hops 2.5 blocks toward a player farther
 * than 3 blocks away, and every 25 ticks it deals 5 damage to a player closer than 2.5 blocks,
 * with sounds, particles and text.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public class DebuggerOnEntityTickUpdateProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// The pattern match binds mob, so any other entity type, and any client-side call, does
		// nothing.
		if (entity.isAlive() && !entity.level().isClientSide() && entity instanceof PathfinderMob mob) {
			// Null when no player is within 32 blocks; the block clearing below still runs in that
			// case.
			Player nearest = mob.level().getNearestPlayer(mob, 32.0D);

			// destruir bloques a la altura de los ojos y de los pies
			BlockPos head = BlockPos.containing(mob.getX(), mob.getEyeY(), mob.getZ());
            // For a mob about one block tall, head and feet can be the same block; the second
            // check then finds it already air and skips.
            BlockPos feet = mob.blockPosition();

            if (!mob.level().isEmptyBlock(head)) {
                // The event is sent before the block is replaced because it reads the state of the
                // block about to be removed.
                mob.level().levelEvent(2001, head, Block.getId(mob.level().getBlockState(head)));
                mob.level().setBlockAndUpdate(head, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState());
            }
            if (!mob.level().isEmptyBlock(feet)) {
                mob.level().levelEvent(2001, feet, Block.getId(mob.level().getBlockState(feet)));
                mob.level().setBlockAndUpdate(feet, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState());
            }

			if (nearest != null) {
				// giro seco de cabeza hacia los ojos del jugador
				double dx = nearest.getX() - mob.getX();
				double dy = nearest.getEyeY() - mob.getEyeY();
				double dz = nearest.getZ() - mob.getZ();

				// atan2 measures from +X in degrees, while Minecraft yaw 0 faces +Z, hence the
				// -90. Example: a player due +Z (dx=0, dz=5) gives 90 - 90 = yaw 0.
				float targetYaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90F;
				// Negated because Minecraft pitch is positive when looking down. Example: a
				// player's eyes 3 higher at horizontal distance 3 give -45.
				float targetPitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180D / Math.PI));

				mob.setYRot(targetYaw);
				mob.setXRot(targetPitch);
				mob.setYHeadRot(targetYaw);
				mob.setYBodyRot(targetYaw);

				// Measured before the hop, so the hop (over 3) and the attack (under 2.5) never
				// both fire in one tick.
				double distancia = mob.distanceTo(nearest);

				// teletransporte a saltos hacia el jugador con setPos
				if (mob.tickCount % 15 == 0 && distancia > 3.0D) {
					// Aimed at the player's eyes, so the hop can also move up or down. Normalizing
					// makes every hop exactly 2.5 blocks, and setPos moves without collision
					// checks, so the mob can pass into blocks.
					Vec3 path = nearest.getEyePosition().subtract(mob.position()).normalize().scale(2.5D);
					mob.setPos(mob.getX() + path.x, mob.getY() + path.y, mob.getZ() + path.z);
					mob.level().playSound(null, mob.getX(), mob.getY(), mob.getZ(), SoundEvents.IRON_TRAPDOOR_OPEN, SoundSource.HOSTILE, 0.4F, 2.0F);
					nearest.displayClientMessage(Component.literal("§2I must fix."), false);
				}

				if (distancia < 2.5D && mob.tickCount % 25 == 0) {
					nearest.hurt(mob.damageSources().mobAttack(mob), 5.0F);
					mob.level().playSound(null, nearest.getX(), nearest.getY(), nearest.getZ(), SoundEvents.ITEM_BREAK, SoundSource.HOSTILE, 1.2F, 0.5F);

					if (mob.level() instanceof ServerLevel serverLevel) {
						serverLevel.sendParticles(ParticleTypes.ANGRY_VILLAGER, nearest.getX(), nearest.getY() + 1.0D, nearest.getZ(), 5, 0.3D, 0.3D, 0.3D, 0.05D);
					}
					// The sector number is the mob's X truncated to int; the true flag shows the
					// text above the hotbar rather than in chat.
					nearest.displayClientMessage(Component.literal("§4[SYSTEM]: Illegal entity behavior at sector " + (int) mob.getX()), true);
				}
			}
		}
	}
}
