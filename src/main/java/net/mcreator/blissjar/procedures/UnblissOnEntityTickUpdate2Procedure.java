package net.mcreator.blissjar.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Fake Bliss (la antigua Unbliss).
 * - Persecución: mueve al Fake Bliss hacia el jugador a 0.42 blocks/tick.
 * - Caza táctica: tiene en cuenta la altura del jugador y rompe los bloques a su alrededor.
 *   - Si jugador arriba: coloca bloques Cobbled Deepslate debajo y salta.
 *   - Si jugador abajo: cava verticalmente.
 *   - Rompe los bloques rompibles de un área 3x3x3 a partir de sus pies.
 * - CUENTA ATRÁS (unos 10 seg = 200 ticks) antes de arremeter:
 *   - Mensaje parpadeante rojo/ofuscado y ruidos bass drum cada segundo.
 *   - Efectos de Náusea/Oscuridad al jugador cercano durante la cuenta.
 * - Al alcanzar al jugador lo desconecta del servidor.
 */
public class UnblissOnEntityTickUpdate2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.isAlive()) && entity.level() instanceof ServerLevel world) {
			Player p = world.getNearestPlayer(entity, 2048);
			if (p == null)
				return;

			double dx = p.getX() - entity.getX();
			double dy = p.getY() - entity.getY();
			double dz = p.getZ() - entity.getZ();
			double dist = entity.distanceTo(p);

			// This turns the horizontal offset into a Minecraft yaw, where zero faces +Z. The -90
			// shifts away from atan2's +X reference. Pitch is negative when the player is higher.
			float yaw = (float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90F;
			float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));

			entity.setYRot(yaw);
			entity.setXRot(pitch);
			entity.setYHeadRot(yaw);

			// --- CUENTA ATRAS ---
			String timerTag = "unbliss_countdown";
			CompoundTag nbt = entity.getPersistentData();
			// The countdown belongs to each entity and starts at 201, so the first tick drops it
			// to 200 and shows "10". Nothing resets it, so once it reaches 0 the entity hunts on
			// every tick.
			if (!nbt.contains(timerTag))
				nbt.putDouble(timerTag, 201);
			double timeLeft = nbt.getDouble(timerTag).orElse(0.0);

			if (timeLeft > 0) {
				timeLeft -= 1;
				nbt.putDouble(timerTag, timeLeft);

				if (timeLeft % 20 == 0) {
					int seconds = (int) (timeLeft / 20);
					String prefix = seconds % 2 == 0 ? "§4" : "§c§k";
					p.displayClientMessage(Component.literal(prefix + "--- " + seconds + " ---"), true);
					world.playSound(null, p.getX(), p.getY(), p.getZ(), SoundEvents.NOTE_BLOCK_BASEDRUM.value(), SoundSource.HOSTILE, 1f, 1f);
				}

				if (dist < 30) {
					p.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 60, 0, false, false));
					// Darkness is added below 100 ticks left, which is the final five seconds.
					if (timeLeft < 100)
						p.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 40, 0, false, false));
				}
			} else { // MODO CAZA
				double speed = 0.42;
				Vec3 moveDir = new Vec3(dx, 0, dz).normalize().scale(speed);
				BlockPos posActual = entity.blockPosition();
				BlockPos bloqueAbajo = posActual.below();

				// Lógica de navegación vertical
				if (dy > 2) {
					// When the entity stands on ground, the block below is replaced as well. That
					// block sits under the feet, outside the clearing loop, so the pillar
					// survives.
					if (world.getBlockState(bloqueAbajo).isAir() || entity.onGround()) {
						world.setBlockAndUpdate(bloqueAbajo, Blocks.COBBLED_DEEPSLATE.defaultBlockState());
						entity.setDeltaMovement(moveDir.x, 0.42, moveDir.z);
					}
				} else if (dy < -2) {
					// A negative destroy speed marks unbreakable blocks such as bedrock, and those
					// are left alone.
					if (!world.getBlockState(bloqueAbajo).isAir() && world.getBlockState(bloqueAbajo).getDestroySpeed(world, bloqueAbajo) >= 0)
						world.destroyBlock(bloqueAbajo, false);
					entity.setDeltaMovement(moveDir.x, entity.getDeltaMovement().y, moveDir.z);
				} else {
					entity.setDeltaMovement(moveDir.x, entity.getDeltaMovement().y, moveDir.z);
				}

				// CAZA TÁCTICA 3D
				for (int ix = -1; ix <= 1; ix++) {
					for (int iy = 0; iy <= 2; iy++) {
						for (int iz = -1; iz <= 1; iz++) {
							BlockPos bp = posActual.offset(ix, iy, iz);
							if (bp.getY() >= posActual.getY()) {
								BlockState state = world.getBlockState(bp);
								if (!state.isAir() && state.getDestroySpeed(world, bp) >= 0)
									world.destroyBlock(bp, false);
							}
						}
					}
				}

				// --- DESCONEXIÓN AL ALCANZAR AL JUGADOR ---
				if (dist < 1.6) {
					if (p instanceof ServerPlayer sp) {
						// The flag is set on the player before the connection is closed.
						p.getPersistentData().putBoolean("unbliss_killed", true);
						sp.connection.disconnect(Component.literal("§kthere´s no bliss such as bliss"));
						if (!entity.level().isClientSide())
							entity.discard();
					}
				}
			}
		}
	}
}
