/*
 * Server-side per-tick behaviour for a mob that keeps looking at the nearest player within 64
 * blocks and targets that player once the player looks toward it. While targeting it alternates
 * movement bursts stored in its persistent data: a 25% chance of a fast dash at speed 2.3,
 * otherwise a slower walk at 1.4, with ink particles trailing. On close contact it gives the
 * player nausea and blindness, plays sounds, sends them to the "blissjar:cave" dimension at the
 * same coordinates and removes itself.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class EmptyUnblessingOnEntityTickUpdateProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        if (entity.isAlive() && entity instanceof Mob mob && entity.level() instanceof ServerLevel serverLevel) {
            // Null when no player is within 64 blocks; the mob then does nothing this tick.
            Player player = serverLevel.getNearestPlayer(mob, 64.0);
            if (player != null) {
                CompoundTag nbt = entity.getPersistentData();
                mob.getLookControl().setLookAt(player, 100.0f, 100.0f);
                // Both vectors are unit length, so their dot product is the cosine of the angle
                // between the player's view and the direction to the mob.
                Vec3 lookVec = player.getViewVector(1.0f).normalize();
                Vec3 toMob = new Vec3(
                        mob.getX() - player.getX(),
                        mob.getEyeY() - player.getEyeY(),
                        mob.getZ() - player.getZ()).normalize();

                // A cosine above 0.75 means the mob is within about 41 degrees of the view centre.
                // The target is never cleared here, so looking away afterwards does not end the
                // chase.
                if (lookVec.dot(toMob) > 0.75) {
                    mob.setTarget(player);
                }

                // The chase runs whenever the target equals this player, however the target was
                // set.
                if (mob.getTarget() == player) {
                    // A missing key reads as 0, so the first targeted tick rolls a new burst at
                    // once.
                    double stateTimer = nbt.getDouble("bliss_timer").orElse(0.0);
                    // A phase set to 12 counts down over the next 12 ticks and rerolls on the
                    // 13th, so a dash lasts 13 ticks and a walk 36, counting the tick that chose
                    // it.
                    if (stateTimer <= 0) {
                        
                        if (Math.random() < 0.25) {
                            
                            nbt.putDouble("bliss_speed", 2.3); 
                            nbt.putDouble("bliss_timer", 12.0); 
                            
                            serverLevel.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                                net.minecraft.sounds.SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, net.minecraft.sounds.SoundSource.HOSTILE, 1.2f, 0.4f);
                        } else {
                            nbt.putDouble("bliss_speed", 1.4); 
                            nbt.putDouble("bliss_timer", 35.0); 
                        }
                    } else {
                        nbt.putDouble("bliss_timer", stateTimer - 1.0);
                    }

                    double currentSpeed = nbt.getDouble("bliss_speed").orElse(1.4);
                    mob.getNavigation().moveTo(player, currentSpeed);

                    serverLevel.sendParticles(net.minecraft.core.particles.ParticleTypes.SQUID_INK,
                        entity.getX(), entity.getY() + 1.0D, entity.getZ(),
                        4, 0.3D, 0.6D, 0.3D, 0.01D);

                    // distanceToSqr is squared, so 3.5 means about 1.87 blocks between positions;
                    // the bounding-box overlap also catches contact when positions are farther
                    // apart.
                    if (mob.distanceToSqr(player) < 3.5 || mob.getBoundingBox().intersects(player.getBoundingBox())) {
                        
                        // The teleport below needs a ServerPlayer, so other Player types in reach
                        // get no effect.
                        if (player instanceof net.minecraft.server.level.ServerPlayer sp) {
                            // Nausea for 160 ticks at amplifier 2 and blindness for 25 ticks, both
                            // with the ambient and visible flags false.
                            sp.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                                net.minecraft.world.effect.MobEffects.NAUSEA, 160, 2, false, false));
                            sp.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                                net.minecraft.world.effect.MobEffects.BLINDNESS, 25, 0, false, false));
                            sp.displayClientMessage(Component.literal("§d§oBlissful mental caverns await..."), true);

                            serverLevel.playSound(null, sp.getX(), sp.getY(), sp.getZ(),
                                net.minecraft.sounds.SoundEvents.ANVIL_LAND, net.minecraft.sounds.SoundSource.HOSTILE, 1.0f, 0.1f);
                            serverLevel.playSound(null, sp.getX(), sp.getY(), sp.getZ(),
                                net.minecraft.sounds.SoundEvents.ITEM_BREAK, net.minecraft.sounds.SoundSource.HOSTILE, 0.8f, 0.5f);

                            net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> destinationType =
                                net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION,
                                net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("blissjar", "cave"));

                            // Null if the server has no such dimension; the player then stays
                            // where they are but still gets the effects, and the mob is still
                            // removed.
                            net.minecraft.server.level.ServerLevel destinationWorld = serverLevel.getServer().getLevel(destinationType);
                            if (destinationWorld != null) {
                                // Keeps the same X, Y and Z in the new dimension; nothing here
                                // checks that the spot is open.
                                sp.teleportTo(destinationWorld, sp.getX(), sp.getY(), sp.getZ(), java.util.Collections.emptySet(), sp.getYRot(), sp.getXRot(), true);
                            }

                            if (!entity.level().isClientSide())
	                        	entity.discard();
                        }
                        
                    }
                }
            }
        }
    }
}
