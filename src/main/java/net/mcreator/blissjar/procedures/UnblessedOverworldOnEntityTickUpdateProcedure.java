/*
 * Replaces a mob with a blissjar:unblessing_overworld entity when the nearest player within 64
 * blocks can see it and either looks almost straight at it or stands within 10 blocks of it. The
 * new entity appears 15 blocks from the player at a random bearing. On each call the mob first
 * turns its eyes toward the player. A candidate point must then pass a two-block headroom check
 * and a clear sight line from the player's eyes. If any check fails, nothing changes and a new
 * random point is tried on the next call.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class UnblessedOverworldOnEntityTickUpdateProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (!entity.isAlive())
            return;

        if (entity instanceof Mob mob) {
            Player player = mob.level().getNearestPlayer(mob, 64.0);
            if (player == null)
                return;

            // When the player has no line of sight, the mob does nothing at all, not even turn to
            // face them.
            if (!player.hasLineOfSight(mob)) {
                return;
            }

            mob.lookAt(EntityAnchorArgument.Anchor.EYES, player.getEyePosition());

            Vec3 playerLook = player.getViewVector(1.0F).normalize();
            // Se usa la altura de los ojos de ambos para el vector hacia la entidad
            Vec3 playerToEntity = new Vec3(mob.getX() - player.getX(), mob.getEyeY() - player.getEyeY(), mob.getZ() - player.getZ()).normalize();

            // Both vectors have unit length, so the dot product is the cosine of the angle between
            // the player's gaze and the eye-to-eye direction; 0.985 means about 10 degrees off
            // centre.
            double dotProduct = playerLook.dot(playerToEntity);

            // Si te ve directo (> 0.985) O si estás muy cerca (< 10 bloques), se teletransporta
            if (dotProduct > 0.985 || mob.distanceTo(player) < 10.0) {

                if (mob.level() instanceof ServerLevel world) {
                    double randomAngle = world.random.nextDouble() * 2.0 * Math.PI;

                    // Distancia de reaparición alrededor del jugador
                    double spawnDistance = 15.0;

                    // Example: an angle of 0 gives (player X + 15, player Y, player Z), and an
                    // angle of pi/2 gives (player X, player Y, player Z + 15).
                    double targetX = player.getX() + Math.cos(randomAngle) * spawnDistance;
                    double targetZ = player.getZ() + Math.sin(randomAngle) * spawnDistance;
                    // The point keeps the player's Y, so on uneven ground it can fall inside
                    // terrain or in the air; the replaceable check below rejects the solid case.
                    double targetY = player.getY();

                    BlockPos targetPos = BlockPos.containing(targetX, targetY, targetZ);
                    BlockPos headPos = targetPos.above();

                    // Verificar que tenga espacio libre (2 bloques de alto libre para el unblessed)
                    boolean spaceIsClear = world.getBlockState(targetPos).canBeReplaced() && world.getBlockState(headPos).canBeReplaced();

                    if (spaceIsClear) {
                        // Lanzar un rayo (Clip) para verificar que NO hay paredes entre los ojos del jugador y el punto de destino
                        ClipContext raycastContext = new ClipContext(player.getEyePosition(), new Vec3(targetX, targetY + player.getEyeHeight(), targetZ), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player);
                        // The ray ends at the target's eye height and ignores fluids, so water
                        // between the player and the point does not block it.
                        BlockHitResult blockHit = world.clip(raycastContext);

                        // Si el rayo no choca con ningún bloque (MISS), la zona es despejada
                        if (blockHit.getType() == HitResult.Type.MISS) {

                            ResourceLocation entityIdRL = ResourceLocation.parse("blissjar:unblessing_overworld");

                            // If the id is not registered, the lookup gives null and the mob stays
                            // in place.
                            EntityType<?> unblessedInverted = BuiltInRegistries.ENTITY_TYPE.get(entityIdRL).map(Holder::value).orElse(null);

                            if (unblessedInverted != null) {
                                Entity spawnedEntity = unblessedInverted.create(world, EntitySpawnReason.EVENT);

                                if (spawnedEntity != null) {
                                    spawnedEntity.setPos(targetX, targetY, targetZ);
                                    spawnedEntity.setYRot(world.random.nextFloat() * 360.0F);
                                    world.addFreshEntity(spawnedEntity);

                                    // The old mob is removed only after the new entity has been
                                    // added, so a failed create leaves the original in the world.
                                    if (!mob.level().isClientSide())
                                        mob.discard();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
