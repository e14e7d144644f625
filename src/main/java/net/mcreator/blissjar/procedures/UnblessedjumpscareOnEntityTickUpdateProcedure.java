/*
 * Drives a stalking mob that stays still until the nearest player within 500 blocks looks toward
 * it. After a 40-tick delay it screams, chases the player and digs or builds its way to them. On
 * reaching the player it hurts them and removes itself. Its state lives in the mob's persistent
 * data as is_active, reaction_timer and is_chasing; each call reads these values, advances them
 * and writes them back, and the flags only ever switch on, is_active first and then is_chasing. On
 * contact the player's black_screen_active flag is set for 20 server ticks by a one-off listener
 * on the event bus.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class UnblessedjumpscareOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.isAlive() || !(entity.level() instanceof ServerLevel world)) {
			return;
		}

		Player nearestPlayer = world.getNearestPlayer(entity, 500);
		if (nearestPlayer == null || !(entity instanceof Mob mob))
			return;

		boolean yaSeDesperto = entity.getPersistentData().getBoolean("is_active").orElse(false);
		double timerActivacion = entity.getPersistentData().getDouble("reaction_timer").orElse(0.0);
		boolean estaPersiguiendo = entity.getPersistentData().getBoolean("is_chasing").orElse(false);

		// 1. LÓGICA DE DETECCIÓN
		if (!yaSeDesperto) {
			Vec3 vectorHaciaEntidad = new Vec3(entity.getX() - nearestPlayer.getX(), (entity.getY() + entity.getEyeHeight()) - (nearestPlayer.getY() + nearestPlayer.getEyeHeight()),
					entity.getZ() - nearestPlayer.getZ()).normalize();
			// The vector runs from the player's eye to the mob's eye and is normalized, so the dot
			// product with the unit view vector is a cosine; above 0.7 means the mob is within
			// about 45 degrees of where the player looks.
			if (vectorHaciaEntidad.dot(nearestPlayer.getViewVector(1.0f)) > 0.7) {
				entity.getPersistentData().putBoolean("is_active", true);
				yaSeDesperto = true;
			}
		}

		// 2. LÓGICA DE CAZA (Agresividad Extrema)
		if (yaSeDesperto && !estaPersiguiendo) {
			// reaction_timer counts the ticks since waking and is stored on every call, so the
			// delay carries over between calls; once it reaches 40, is_chasing is set and this
			// block never runs again.
			timerActivacion++;
			if (timerActivacion >= 40) { // 2 segundos de retraso
				entity.getPersistentData().putBoolean("is_chasing", true);
				estaPersiguiendo = true;
				world.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.ENDERMAN_SCREAM, SoundSource.HOSTILE, 1.0f, 0.5f);
			}
			entity.getPersistentData().putDouble("reaction_timer", timerActivacion);
		}

		// 3. MOVIMIENTO Y VISIÓN
		double dx = nearestPlayer.getX() - entity.getX();
		double dz = nearestPlayer.getZ() - entity.getZ();
		double dy = (nearestPlayer.getY() + nearestPlayer.getEyeHeight()) - (entity.getY() + entity.getEyeHeight());
		// Subtracting 90 converts the atan2 heading to Minecraft's yaw, where 0 faces +Z; a player
		// due south (dx 0, dz > 0) gives 90 - 90 = 0. In pitch, a player above the mob gives a
		// negative value, which means looking up.
		float targetYaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90;
		float targetPitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI);
		// All four rotations are set together so the body and head face the player even while the
		// mob stands still.
		entity.setYRot(targetYaw);
		entity.setXRot(targetPitch);
		entity.setYHeadRot(targetYaw);
		entity.setYBodyRot(targetYaw);

		if (estaPersiguiendo) {
			mob.getNavigation().moveTo(nearestPlayer, 1.6D);
		} else {
			mob.getNavigation().stop();
		}

		// 4. MINERÍA
		if (estaPersiguiendo) {
			double yDiff = nearestPlayer.getY() - entity.getY();
			double hDist = Math.sqrt(dx * dx + dz * dz);
			// When the player is directly above or below, the horizontal distance is zero, so the
			// direction falls back to (0, 0) to avoid dividing by zero.
			double normX = hDist == 0 ? 0 : dx / hDist;
			double normZ = hDist == 0 ? 0 : dz / hDist;

			BlockPos posPies = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
			// frente is the cell 1.5 blocks toward the player at head height; puente is the cell 1
			// block toward the player, one level below the feet.
			BlockPos frente = BlockPos.containing(entity.getX() + (normX * 1.5), entity.getY() + 1, entity.getZ() + (normZ * 1.5));
			BlockPos puente = BlockPos.containing(entity.getX() + (normX * 1.0), entity.getY() - 1, entity.getZ() + (normZ * 1.0));
			BlockPos abajoAEntidad = posPies.below();

			// A wall counts when either the head-height cell ahead or the foot-level cell below it
			// is not air.
			boolean hayMuro = !world.isEmptyBlock(frente) || !world.isEmptyBlock(frente.below());

			// --- LÓGICA DE VERTICALIDAD ---
			if (hDist < 1.5 && yDiff > 1.0 || (hayMuro && yDiff > 0.5)) {
				// CAVADO PRO VERTICAL: Se queda quieto y se eleva
				mob.getNavigation().stop();
				// Sube un bloque y coloca piedra debajo
				entity.setPos(entity.getX(), entity.getY() + 1, entity.getZ());
				// Raising the mob one block and filling its old foot cell with cobblestone pillars
				// it up one block per tick. This happens when the player is nearly overhead (under
				// 1.5 horizontally and more than 1 above), or when a wall blocks the way and the
				// player is more than 0.5 above.
				world.setBlock(posPies, Blocks.COBBLESTONE.defaultBlockState(), 3);
			}

			// --- LÓGICA HORIZONTAL (Solo si NO está cavando para arriba) ---
			else {
				if (hayMuro && yDiff <= 0.5) {
					// Clears the 3x3x3 cube centred on the cell ahead.
					for (int ix = -1; ix <= 1; ix++) {
						for (int iy = -1; iy <= 1; iy++) {
							for (int iz = -1; iz <= 1; iz++) {
								BlockPos target = frente.offset(ix, iy, iz);
								// Air and blocks with a negative destroy speed, which is how
								// unbreakable blocks such as bedrock report their hardness, are
								// skipped; false means no drops.
								if (!world.isEmptyBlock(target) && world.getBlockState(target).getDestroySpeed(world, target) >= 0.0F) {
									world.destroyBlock(target, false);
								}
							}
						}
					}
				}

				// When the player is more than one block lower, the block under the feet is broken
				// so the mob drops down.
				if (yDiff < -1.0 && !world.isEmptyBlock(abajoAEntidad)) {
					world.destroyBlock(abajoAEntidad, false);
				}

				if (yDiff >= -1.0) {
					// When the player is level or higher, the gap ahead and below is filled with
					// cobblestone if it is air or replaceable, which bridges the mob across holes.
					if (world.isEmptyBlock(puente) || world.getBlockState(puente).is(BlockTags.REPLACEABLE)) {
						world.setBlock(puente, Blocks.COBBLESTONE.defaultBlockState(), 3);
					}
				}
			}
		}

		// 5. JUMPSCARE
		if (estaPersiguiendo && entity.distanceTo(nearestPlayer) < 1.9D) {
			// This triggers within 1.9 blocks while chasing; the mob is removed at the end of this
			// block, so it runs at most once per mob.
			nearestPlayer.getPersistentData().putBoolean("black_screen_active", true);

			// Mensaje coloreado y estilizado
			nearestPlayer.displayClientMessage(Component.literal("you ended our bliss").withStyle(ChatFormatting.RED).withStyle(ChatFormatting.ITALIC), false);

			// Limpieza del efecto tras 20 ticks (1 segundo)
			new Object() {
				// Counts server ticks since registration; the listener keeps a reference to the
				// player so that it can clear the flag.
				private int ticks = 0;

				public void start() {
					NeoForge.EVENT_BUS.register(this);
				}

				@SubscribeEvent
				public void onTick(ServerTickEvent.Post event) {
					this.ticks++;
					// After 20 ticks (one second) the flag is reset and the listener unregisters
					// itself, so it fires only for that window.
					if (this.ticks >= 20) {
						nearestPlayer.getPersistentData().putBoolean("black_screen_active", false);
						NeoForge.EVENT_BUS.unregister(this);
					}
				}
			}.start();

			// 4.0 damage equals two hearts.
			nearestPlayer.hurt(world.damageSources().generic(), 4.0f);
			world.playSound(null, nearestPlayer.getX(), nearestPlayer.getY(), nearestPlayer.getZ(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.HOSTILE, 1f, 0.2f);
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
