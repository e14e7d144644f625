/*
 * Runs each tick for a mob that advances its attack only while the nearest player within 64 blocks
 * faces it with line of sight. Two values in the mob's persistent NBT form a state machine. State
 * 0 creeps toward the player and sometimes arms. State 1 freezes for 30 ticks. State 2 charges for
 * 60 ticks, blinding the player when close, then returns to 0. On contact with a server player,
 * that player is sent to blissjar:stone_dream at the same coordinates and the mob is removed.
 */
package net.mcreator.blissjar.procedures;

import java.util.Collections;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class UnblessingOverworldOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.isAlive()) && (entity instanceof Mob _mobEnt)) {
			Player p = entity.level().getNearestPlayer(entity, 64);
			// The ServerLevel binding is needed below for playing sounds and for looking up the
			// destination dimension.
			if (p == null || !(entity.level() instanceof ServerLevel serverLevel))
				return;

			CompoundTag nbt = entity.getPersistentData();
			_mobEnt.getLookControl().setLookAt(p, 100, 100);

			Vec3 lookVec = p.getLookAngle().normalize();
			Vec3 toEntity = entity.getBoundingBox().getCenter().subtract(p.getEyePosition()).normalize();
			// Both vectors are unit length, so the dot product is the cosine of the angle between
			// them. The 0.75 threshold accepts the mob within about 41 degrees of the view
			// direction: straight ahead gives 1.0 and a right angle gives 0.
			boolean looking = lookVec.dot(toEntity) > 0.75 && p.hasLineOfSight(entity);

			// Missing keys read as 0, so a new mob starts in state 0 with no timer.
			double state = nbt.getDouble("unblessing_state").orElse(0.0);
			double stateTimer = nbt.getDouble("state_timer").orElse(0.0);

			if (looking) {
				// Se fuerza el aggro mientras el jugador lo mira
				_mobEnt.setTarget(p);

				if (state == 0) {
					_mobEnt.getNavigation().moveTo(p, 0.6);
					// At 1% per watched tick, arming takes about 100 watched ticks on average.
					if (Math.random() < 0.01) {
						nbt.putDouble("unblessing_state", 1.0);
						nbt.putDouble("state_timer", 30.0);
						serverLevel.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.WARDEN_HEARTBEAT, SoundSource.HOSTILE, 1.5f, 0.5f);
					}
				} else if (state == 1) {
					_mobEnt.getNavigation().stop();
					// Both timers count down only on watched ticks, because the else branch never
					// touches the NBT. Looking away pauses a state rather than resetting it.
					stateTimer -= 1.0;
					nbt.putDouble("state_timer", stateTimer);
					if (stateTimer <= 0) {
						nbt.putDouble("unblessing_state", 2.0);
						nbt.putDouble("state_timer", 60.0);
						serverLevel.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.WARDEN_ROAR, SoundSource.HOSTILE, 1.0f, 1.5f);
					}
				} else if (state == 2) {
					_mobEnt.getNavigation().moveTo(p, 1.8);
					stateTimer -= 1.0;
					nbt.putDouble("state_timer", stateTimer);
					if (entity.distanceTo(p) < 10)
						p.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0, false, false));
					if (stateTimer <= 0)
						nbt.putDouble("unblessing_state", 0.0);
				}
			} else {
				// Si no estás mirando, se detiene y a veces suena un ruido de cueva
				_mobEnt.getNavigation().stop();
				if (Math.random() < 0.005) {
					serverLevel.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.AMBIENT_CAVE.value(), SoundSource.HOSTILE, 1.0f, 0.8f);
				}
			}

			// Contacto con el jugador: lo envía a la dimensión stone_dream
			if (entity.distanceToSqr(p) < 3.2 || entity.getBoundingBox().intersects(p.getBoundingBox())) {
				// The contact test compares a squared distance, so 3.2 means within about 1.79
				// blocks, or overlapping bounding boxes.
				if (p instanceof ServerPlayer _player) {
					_player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 120, 255, false, false));
					_player.displayClientMessage(Component.literal("§8Into the dream..."), true);
					serverLevel.playSound(null, _player.getX(), _player.getY(), _player.getZ(), SoundEvents.END_PORTAL_SPAWN, SoundSource.NEUTRAL, 1.0f, 0.5f);
					serverLevel.playSound(null, _player.getX(), _player.getY(), _player.getZ(), SoundEvents.SCULK_SHRIEKER_SHRIEK, SoundSource.HOSTILE, 1.0f, 0.6f);

					// If that dimension is not loaded, getLevel returns null and the player stays
					// put. The darkness, message and sounds have already been applied, and the mob
					// is still removed.
					ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("blissjar", "stone_dream"));
					ServerLevel destinationWorld = serverLevel.getServer().getLevel(destinationType);
					if (destinationWorld != null) {
						_player.teleportTo(destinationWorld, _player.getX(), _player.getY(), _player.getZ(), Collections.emptySet(), _player.getYRot(), _player.getXRot(), true);
					}

					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
	}
}
