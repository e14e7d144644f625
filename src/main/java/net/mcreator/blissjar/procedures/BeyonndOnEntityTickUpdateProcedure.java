/*
 * Runs each tick for an entity that stalks the nearest player within 40 blocks, tracked by three
 * counters in its persistent data: invisible_timer, blink_count and attack_cooldown. Each tick it
 * first clears breakable blocks in a box three wide and three tall around it. It then takes one
 * branch: a fast chase once six blinks have passed, a 40-tick invisible dash after being looked
 * at, or a slow stalk otherwise. When close and visible, it hits the player on a cooldown and
 * applies a one-time max-health penalty.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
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

public class BeyonndOnEntityTickUpdateProcedure {
public static void execute(Entity entity) {
        if (entity == null) return;
        if (!entity.isAlive()) return;

        double searchDistance = 40.0;
        Player _player = entity.level().getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), searchDistance, false);

        if (_player != null) {
            // It faces the player on every tick, whichever branch follows.
            entity.lookAt(EntityAnchorArgument.Anchor.EYES, _player.getEyePosition());

            if (entity instanceof LivingEntity _living) {
                Level _level = entity.level();

                // The counters are read once here, so writes made later in this tick only affect
                // decisions on the next tick; missing keys read as 0.
                double timer = entity.getPersistentData().getDouble("invisible_timer").orElse(0.0);
                double blinks = entity.getPersistentData().getDouble("blink_count").orElse(0.0);
                double attackCD = entity.getPersistentData().getDouble("attack_cooldown").orElse(0.0);

                Vec3 playerLook = _player.getLookAngle();
                // The dot product of the player's look direction with the unit vector to this
                // entity is above 0.96 only within about 16 degrees of the crosshair, and line of
                // sight must also hold.
                Vec3 toEntity = entity.position().subtract(_player.position()).normalize();
                double dot = playerLook.dot(toEntity);
                boolean isLookingAtMe = dot > 0.96 && _player.hasLineOfSight(entity);

// --- SISTEMA DE ROMPE-BLOQUES ---
// Verifica las posiciones alrededor del Beyonnd y rompe lo que no sea irrompible
                for (int x = -1; x <= 1; x++) {
                    for (int y = 0; y <= 2; y++) {
                        for (int z = -1; z <= 1; z++) {
                            BlockPos _bp = BlockPos.containing(entity.getX() + x, entity.getY() + y, entity.getZ() + z);
                            if (!_level.isEmptyBlock(_bp)) {
                                float h = _level.getBlockState(_bp).getDestroySpeed(_level, _bp);
                                if (h >= 0) { // Rompe todo lo que no sea inrompible (h = -1)
                                    // Passing false means the broken blocks drop no items.
                                    _level.destroyBlock(_bp, false);
                                }
                            }
                        }
                    }
                }

// --- FASE ENRABIADO (6 o más parpadeos) ---
                if (blinks >= 6) {
                    _living.removeEffect(MobEffects.INVISIBILITY);
                    // This overwrites the base speed rather than layering a modifier on it.
                    _living.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.42);

                    Vec3 rageDir = _player.position().subtract(entity.position()).normalize();
                    // Adds a horizontal push of 0.1 per tick toward the player on top of the
                    // current motion.
                    entity.setDeltaMovement(entity.getDeltaMovement().add(rageDir.x * 0.1, 0, rageDir.z * 0.1));
                }

// --- FASE DE CAOS (Invisibilidad temporal) ---
                else if (timer > 0) {
                    // A 15-tick effect reapplied every tick keeps it invisible for the whole dash
                    // and lets it lapse soon after.
                    _living.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 15, 0, false, false));
                    // Ticks that read 1 to 39 each advance the timer, so a dash started by writing
                    // 1 ends 40 ticks later, on the tick that reads 40.
                    if (timer < 40) {
                        if (entity.onGround()) {
// Movimiento errático
                            entity.setDeltaMovement((Math.random() - 0.5) * 1.3, 0.1, (Math.random() - 0.5) * 1.3);
                        }
                        entity.getPersistentData().putDouble("invisible_timer", timer + 1);
                    } else {
                        _living.removeEffect(MobEffects.INVISIBILITY);
                        entity.getPersistentData().putDouble("invisible_timer", 0);
                        // Six completed dashes, each started by a fresh look, move it into the
                        // rage branch on the following tick.
                        entity.getPersistentData().putDouble("blink_count", blinks + 1);
                        _level.playSound(null, entity.blockPosition(), SoundEvents.ZOMBIE_VILLAGER_CONVERTED, SoundSource.HOSTILE, 0.8f, 0.5f);
                    }
                }

// --- FASE DE PERSECUCIÓN (Lenta) ---
                else {
                    _living.removeEffect(MobEffects.INVISIBILITY);
                    // Being looked at only sets the timer here, so the dash begins on the next
                    // tick.
                    if (isLookingAtMe) {
                        entity.getPersistentData().putDouble("invisible_timer", 1);
                    } else {
                        _living.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.24);
                        Vec3 stalkDir = _player.position().subtract(entity.position()).normalize();
                        if (entity.distanceTo(_player) > 1.2) {
                            entity.setDeltaMovement(entity.getDeltaMovement().add(stalkDir.x * 0.07, 0, stalkDir.z * 0.07));
                        }
                    }
                }

// --- COMBATE E INHABILITACIÓN DEL JUGADOR ---
                if (entity.distanceTo(_player) < 1.8 && !_living.hasEffect(MobEffects.INVISIBILITY)) {
                    // For example, a hit on tick 0 writes 20, ticks 1 to 20 count it down to 0 at
                    // the end of each tick, and the next hit can land on tick 21.
                    if (attackCD <= 0) {
                        _player.hurt(entity.damageSources().mobAttack(_living), 6.0f);
                        entity.getPersistentData().putDouble("attack_cooldown", 20);
                        // This sets the player's velocity outright, half a block per tick away
                        // from the entity and 0.2 upward.
                        Vec3 kb = _player.position().subtract(entity.position()).normalize().scale(0.5);
                        _player.setDeltaMovement(kb.x, 0.2, kb.z);
                    }

// Reduce la vida máxima del jugador una sola vez; sin modo enrabiado el Beyonnd desaparece
                    AttributeInstance _attr = _player.getAttribute(Attributes.MAX_HEALTH);
                    if (_attr != null) {
                        ResourceLocation _modId = ResourceLocation.parse("blissjar:tether_mark");
                        if (_attr.getModifier(_modId) == null) {
                            // Takes 2 points, one heart, off max health as a permanent modifier
                            // under a fixed id.
                            _attr.addPermanentModifier(new AttributeModifier(_modId, -2, AttributeModifier.Operation.ADD_VALUE));
                            if (_player instanceof ServerPlayer _sp)
                                _sp.displayClientMessage(Component.literal("§9The connection is severed..."), true);

                            // Only the contact that first applies the penalty can discard it, so
                            // if the player already carries the modifier the entity stays and
                            // keeps attacking.
                            if (blinks < 6) {
                                entity.discard();
                            }
                        }
                    }
                }

                // This uses the start-of-tick value, so the tick that sets the cooldown to 20 does
                // not also count it down.
                if (attackCD > 0) entity.getPersistentData().putDouble("attack_cooldown", attackCD - 1);
            }

        }
    }

}
