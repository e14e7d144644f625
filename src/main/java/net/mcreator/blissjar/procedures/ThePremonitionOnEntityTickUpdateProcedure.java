/*
 * Runs a staged stalk for a mob against the nearest player within 128 blocks, keeping the stage
 * and two countdowns in the entity's persistent data. At stage 0 or 1 it walks toward the player
 * until the player looks at it. Stage 2 halts it and turns the player's view onto it for 80 ticks.
 * Stage 3 chases, hits at close range on a cooldown and breaks nearby blocks that are not exempt.
 * Any other stage value leaves it only facing the player.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ThePremonitionOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			Level world = entity.level();
			if (world instanceof ServerLevel serverWorld) {
				Player player = serverWorld.getNearestPlayer(entity, 128);
				if (player != null && entity instanceof Mob mob) {
					double phase = entity.getPersistentData().getDouble("stalk_phase").orElse(0.0);
					double waitTimer = entity.getPersistentData().getDouble("wait_timer").orElse(0.0);
					double attackTimer = entity.getPersistentData().getDouble("attack_timer").orElse(0.0);
					mob.lookAt(EntityAnchorArgument.Anchor.EYES, player.getEyePosition());
					mob.getLookControl().setLookAt(player, 180.0F, 180.0F);
					if (phase <= 1.0) {
						mob.getNavigation().moveTo(player, 0.5);
						// This is the horizontal direction from the player to the entity, dotted
						// with the player's view. Above 0.8 means the entity is within about 37
						// degrees of the view; looking up or down lowers the value, since the view
						// vector has a vertical part.
						if (new Vec3(entity.getX() - player.getX(), 0, entity.getZ() - player.getZ()).normalize().dot(player.getViewVector(1.0F)) > 0.8) {
							entity.getPersistentData().putDouble("stalk_phase", 2.0);
							player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0));
							player.displayClientMessage(Component.literal("all you had to do was get back there").withStyle(ChatFormatting.BLUE), false);
						}
					} else if (phase == 2.0) {
						mob.getNavigation().stop();
						player.lookAt(EntityAnchorArgument.Anchor.EYES, mob.getEyePosition());
						waitTimer += 1;
						if (waitTimer >= 80.0) {
							entity.getPersistentData().putDouble("stalk_phase", 3.0);
							player.displayClientMessage(Component.literal("get back there").withStyle(ChatFormatting.BLUE), true);
						}
						entity.getPersistentData().putDouble("wait_timer", waitTimer);
					} else if (phase == 3.0) {
						mob.getNavigation().moveTo(player, 1.8);
						if (entity.distanceTo(player) < 2.0) {
							// attackTimer holds the value read at the start of the call, so after
							// a hit sets it to 30 the countdown starts on the next call, and the
							// next hit comes 31 calls later.
							if (attackTimer == 0.0) {
								player.hurt(world.damageSources().mobAttack(mob), 4.0F);
								player.knockback(0.4, entity.getX() - player.getX(), entity.getZ() - player.getZ());
								entity.getPersistentData().putDouble("attack_timer", 30.0);
							}
						}
						if (attackTimer > 0)
							entity.getPersistentData().putDouble("attack_timer", attackTimer - 1.0);
						for (int dx = -1; dx <= 1; dx++) {
							for (int dy = 0; dy <= 2; dy++) {
								for (int dz = -1; dz <= 1; dz++) {
									BlockPos blockPos = BlockPos.containing(entity.getX() + dx, entity.getY() + dy, entity.getZ() + dz);
									BlockState blockState = world.getBlockState(blockPos);
									if (!blockState.isAir()) {
										// Dirt, stairs, slabs, fences, bookshelves, chests and any
										// block whose string form contains blue_bricks are kept;
										// other non-air blocks in the 27 positions from feet level
										// up two are broken without drops.
										boolean esIndestructible = blockState.is(BlockTags.DIRT) || blockState.is(BlockTags.STAIRS) || blockState.is(BlockTags.SLABS) || blockState.is(BlockTags.FENCES) || blockState.getBlock().toString().contains("blue_bricks") || blockState.is(Blocks.BOOKSHELF) || blockState.is(Blocks.CHEST);
										if (!esIndestructible)
											world.destroyBlock(blockPos, false);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
