/*
 * Runs each server tick for a living entity that creeps toward the nearest player within 64 blocks
 * only while that player is not looking at it. Within 12 blocks it sometimes gives the player
 * nausea and blindness. It also sometimes breaks nearby light sources and always turns to face the
 * player's eyes. Every value is recalculated from positions on each call, and no state is kept.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class InvaderOnEntityTickUpdateProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.isAlive())
			return;
		if (!(entity instanceof LivingEntity me))
			return;

		Level world = me.level();
		if (world.isClientSide())
			return;

		// Past the client-side return the level belongs to the server, which is why this cast
		// holds.
		ServerLevel sLevel = (ServerLevel) world;
		Player player = sLevel.getNearestPlayer(me, 64.0);
		if (player == null)
			return;

		// This is measured once, before any move, so the approach and the 12-block check both use
		// the distance from before the step.
		double distance = me.distanceTo(player);

		// VISIÓN: ¿Lo miras?
		Vec3 lookVec = player.getViewVector(1.0f);
		Vec3 toEntity = me.position().subtract(player.position()).normalize();
		// Both vectors have unit length, so dot is the cosine of the angle between the player's
		// view and the entity. It is 1 when looked at directly, 0.5 at 60 degrees off centre, and
		// negative when the entity is behind the player.
		double dot = lookVec.dot(toEntity);

		// LÓGICA DE ESCAPE:
		// Si NO lo miras (dot < 0.5) y está a más de 2.5 bloques -> ¡Acércate rápido!
		// Si LO MIRAS (dot >= 0.5) -> ¡Quédate quieto!
		if (dot < 0.5 && distance > 2.5) {
			Vec3 direction = player.position().subtract(me.position()).normalize();
			// Paso de 0.6 bloques por tick
			Vec3 nextPos = direction.scale(0.6);

			// Only X and Z change, so the entity keeps its height. Starting 20 blocks away,
			// 0.6-block steps bring it within 2.5 blocks after 30 unseen ticks.
			me.teleportTo(me.getX() + nextPos.x, me.getY(), me.getZ() + nextPos.z);

			// Partículas de recorrido
			sLevel.sendParticles(ParticleTypes.WITCH, me.getX(), me.getY() + 1.5, me.getZ(), 3, 0.1, 0.5, 0.1, 0.05);
		}

		// NÁUSEA: Solo si se acerca MUCHO
		if (distance < 12.0) {
			// The chance is 2% per tick inside 12 blocks. Nausea lasts 120 ticks and blindness 40,
			// which is 6 and 2 seconds.
			if (Math.random() < 0.02) {
				player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0, false, false));
				player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0, false, false));
				sLevel.playSound(null, me.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.HOSTILE, 0.5f, 0.1f);
			}
		}

		// Apagar velas, antorchas y faroles
		if (Math.random() < 0.05) {
			// The scan covers 9 by 5 by 9, or 405 positions, centred one block above the entity.
			BlockPos centerPos = me.blockPosition().above();
			for (int x = -4; x <= 4; x++) {
				for (int y = -2; y <= 2; y++) {
					for (int z = -4; z <= 4; z++) {
						BlockPos checkPos = centerPos.offset(x, y, z);
						if (sLevel.getBlockState(checkPos).is(BlockTags.CANDLES) || sLevel.getBlockState(checkPos).getBlock() == Blocks.TORCH
								|| sLevel.getBlockState(checkPos).getBlock() == Blocks.WALL_TORCH
								|| sLevel.getBlockState(checkPos).getBlock() == Blocks.LANTERN) {
							// Passing false means the broken light source drops nothing.
							sLevel.destroyBlock(checkPos, false);
							sLevel.playSound(null, checkPos, SoundEvents.CANDLE_EXTINGUISH, SoundSource.BLOCKS, 1.0f, 0.5f);
						}
					}
				}
			}
		}

		// Rotación: siempre mira a los ojos del jugador
		double dx = player.getX() - me.getX();
		double dy = player.getY() + player.getEyeHeight() - (me.getY() + me.getEyeHeight());
		double dz = player.getZ() - me.getZ();
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		// atan2 measures from +X while yaw 0 faces +Z, hence the 90-degree offset. A player due
		// south (dx 0, dz 1) gives 90 minus 90, which is 0.
		float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
		// The sign is flipped so that a player above the entity (dy > 0) gives a negative pitch,
		// which looks upward.
		float pitch = (float) (-(Math.atan2(dy, horizontal) * (180D / Math.PI)));

		me.setYRot(yaw);
		me.setYHeadRot(yaw);
		me.setXRot(pitch);
	}

}
