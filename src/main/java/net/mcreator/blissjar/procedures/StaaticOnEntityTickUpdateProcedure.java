/*
 * Drives one tick of a stalking entity against the nearest player within 40 blocks, keeping its
 * state as counters in the entity's persistent data. It approaches while unobserved, turns
 * invisible and jitters for 40 ticks each time the player looks straight at it, and after six such
 * blinks stays visible and charges faster. It also clears blocks around itself, and every 61 ticks
 * may send a message or play a sound. On contact it hits the player or, at low health, removes
 * itself, and it lowers the player's max health once.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class StaaticOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			Level _level = entity.level();
			// With no player in range nothing below runs, so none of the counters advance.
			Player _player = _level.getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), 40.0, false);
			if (_player != null) {
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, _player.getEyePosition());
				if (entity instanceof LivingEntity _living) {
					double timer = entity.getPersistentData().getDouble("invisible_timer").orElse(0.0);
					double blinks = entity.getPersistentData().getDouble("blink_count").orElse(0.0);
					double attackCD = entity.getPersistentData().getDouble("attack_cooldown").orElse(0.0);
					double psychTimer = entity.getPersistentData().getDouble("psych_event_timer").orElse(0.0);
					Vec3 playerLook = _player.getLookAngle();
					Vec3 toEntity = entity.position().subtract(_player.position()).normalize();
					double dot = playerLook.dot(toEntity);
					// A dot product above 0.96 means the entity lies within about 16 degrees of
					// the player's view direction; the player must also have line of sight to it.
					boolean isLookingAtMe = dot > 0.96 && _player.hasLineOfSight(entity);
					// Solo romper bloques si está a la altura del jugador
					if (Math.abs(entity.getY() - _player.getY()) < 2.0) {
						// Clears a 3 by 3 footprint, three blocks tall from the entity's feet, 27
						// positions in all; blocks with a negative destroy speed, such as bedrock,
						// are left, and nothing drops.
						for (int x = -1; x <= 1; x++) {
							for (int y = 0; y <= 2; y++) {
								for (int z = -1; z <= 1; z++) {
									BlockPos _bp = BlockPos.containing(entity.getX() + x, entity.getY() + y, entity.getZ() + z);
									if (!_level.isEmptyBlock(_bp) && _level.getBlockState(_bp).getDestroySpeed(_level, _bp) >= 0) {
										_level.destroyBlock(_bp, false);
									}
								}
							}
						}
					}
					// Romper la cuarta pared
					if (psychTimer >= 60.0) {
						// The timer resets only after reaching 60, so this runs every 61 ticks:
						// 30% of runs send a message, 30% play a sound and the other 40% do
						// nothing.
						double chance = Math.random();
						if (chance < 0.3) {
							String playerName = _player.getDisplayName().getString();
							String[] messages = {("§9" + playerName + ", are you still with us?"), ("§9This world is just an empty bliss."), ("§9We can see you."), ("§9Are you sure you are the one watching?")};
							if (_player instanceof ServerPlayer _sp) {
								_sp.displayClientMessage(Component.literal((messages[(int) (Math.random() * messages.length)])), false);
							}
						} else if (chance < 0.6) {
							SoundEvent[] sounds = {SoundEvents.ENDERMAN_AMBIENT, SoundEvents.BELL_BLOCK, SoundEvents.ENDERMAN_SCREAM};
							_level.playSound(null, _player.blockPosition(), sounds[(int) (Math.random() * sounds.length)], SoundSource.AMBIENT, 0.5F, 0.1F);
						}
						entity.getPersistentData().putDouble("psych_event_timer", 0);
					} else {
						entity.getPersistentData().putDouble("psych_event_timer", psychTimer + 1);
					}
					// blink_count is never lowered here, so once six blinks are reached the rage
					// branch wins every tick and the blink logic stops running.
					if (blinks >= 6.0) {
						_living.removeEffect(MobEffects.INVISIBILITY);
						_living.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.45);
						Vec3 rageDir = _player.position().subtract(entity.position()).normalize();
						entity.setDeltaMovement(entity.getDeltaMovement().add(rageDir.x * 0.12, 0, rageDir.z * 0.12));
					} else if (timer > 0.0) {
						// A 15-tick effect renewed every tick keeps the entity invisible for the
						// whole blink.
						_living.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 15, 0, false, false));
						// Looking at the entity sets the timer to 1; it counts up through 39, then
						// at 40 returns to 0 and adds a blink, so each blink lasts 40 ticks.
						if (timer < 40.0) {
							if (entity.onGround()) {
								// Each horizontal component falls between -0.75 and 0.75 and
								// replaces the current velocity, with a small hop.
								entity.setDeltaMovement((Math.random() - 0.5) * 1.5, 0.1, (Math.random() - 0.5) * 1.5);
							}
							entity.getPersistentData().putDouble("invisible_timer", timer + 1);
						} else {
							entity.getPersistentData().putDouble("invisible_timer", 0.0);
							entity.getPersistentData().putDouble("blink_count", blinks + 1);
							_level.playSound(null, entity.blockPosition(), SoundEvents.ZOMBIE_VILLAGER_CONVERTED, SoundSource.HOSTILE, 1.0F, 0.2F);
						}
					} else {
						_living.removeEffect(MobEffects.INVISIBILITY);
						if (isLookingAtMe) {
							entity.getPersistentData().putDouble("invisible_timer", 1.0);
						} else {
							_living.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.24);
							Vec3 stalkDir = _player.position().subtract(entity.position()).normalize();
							if (entity.distanceTo(_player) > 1.2) {
								entity.setDeltaMovement(entity.getDeltaMovement().add(stalkDir.x * 0.08, 0, stalkDir.z * 0.08));
							}
						}
					}
					// The invisibility test keeps the entity from hitting during a blink.
					if (entity.distanceTo(_player) < 1.8 && !_living.hasEffect(MobEffects.INVISIBILITY)) {
						if (attackCD <= 0.0) {
							if (_player.getHealth() <= 4.0F) {
								_player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0, false, false));
								if (_player instanceof ServerPlayer _sp) {
									_sp.displayClientMessage(Component.literal(("\u00A7l\u00A7fNow remember, all that follows is true")), false);
								}
								_level.playSound(null, _player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 0.5F, 0.1F);
								entity.discard();
							} else {
								_player.hurt(entity.damageSources().mobAttack(_living), 6.0F);
								// The decrement at the end uses the value read at the start of
								// this tick, which was 0, so 25 survives this tick; it then counts
								// down and the next hit lands 26 ticks later.
								entity.getPersistentData().putDouble("attack_cooldown", 25.0);
								_player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 140, 0, false, false));
								Vec3 kb = _player.position().subtract(entity.position()).normalize().scale(0.6);
								_player.setDeltaMovement(kb.x, 0.3, kb.z);
							}
						}
						// Runs on every contact tick, cooldown or not; the modifier id makes it
						// apply only while the player does not already carry that modifier.
						AttributeInstance _attr = _player.getAttribute(Attributes.MAX_HEALTH);
						if (_attr != null) {
							ResourceLocation _modId = ResourceLocation.parse("blissjar:static_mark");
							if (_attr.getModifier(_modId) == null) {
								_attr.addPermanentModifier(new AttributeModifier(_modId, -2, AttributeModifier.Operation.ADD_VALUE));
								if (_player instanceof ServerPlayer _sp) {
									_sp.displayClientMessage(Component.literal(("\u00A7l\u00A79Your heartbeat is fading from this world...")), true);
								}
								if (blinks < 6.0) {
									// The isAlive check avoids a second discard when the
									// low-health branch already removed the entity this tick.
									if (entity.isAlive()) {
										entity.discard();
									}
								}
							}
						}
					}
					if (attackCD > 0.0)
						entity.getPersistentData().putDouble("attack_cooldown", attackCD - 1);
				}
			}
		}
	}
}
