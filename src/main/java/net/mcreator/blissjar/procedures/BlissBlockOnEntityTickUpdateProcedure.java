/*
 * On each tick of a living entity in a server level, this locks the entity's facing to yaw 180 and
 * pitch 0. When the nearest player within 16 blocks is closer than 1.5 blocks, it moves that
 * player to a dimension chosen from the current one, then removes the entity. Four named source
 * dimensions each map to a fixed destination, and every other dimension falls back to the hell
 * destination. The player keeps the same coordinates and rotation, and any action-bar message is
 * shown before the move.
 */
package net.mcreator.blissjar.procedures;

import java.util.Collections;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlissBlockOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			if (entity.level() instanceof ServerLevel serverLevel) {
				// The 16-block search only limits which player is considered; the distance that
				// actually triggers the teleport is checked below.
				Player nearestPlayer = serverLevel.getNearestPlayer(entity, 16.0);

				
				entity.setYRot(180);
				entity.setXRot(0);
				entity.setYHeadRot(180);
				// This also writes the previous-tick position and rotation, so the entity does not
				// interpolate toward the new facing; it is re-locked every tick.
				entity.setOldPosAndRot(entity.position(), 180, 0);
				

				// distanceTo is a true distance rather than a squared one, so the player must be
				// within 1.5 blocks.
				if (nearestPlayer != null && entity.distanceTo(nearestPlayer) < 1.5) {
					String dimId = serverLevel.dimension().location().toString();

					ResourceKey<Level> destinationType;

					// Only exact ID matches are routed. For example, "blissjar:city" is not listed
					// and falls through to hell.
					if (dimId.equals("blissjar:treehouse")) {
						destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("blissjar:glass_bridges"));
					} else if (dimId.equals("blissjar:cave")) {
						destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("blissjar:brick_pillars"));
					} else if (dimId.equals("blissjar:iron_dream")) {
						destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("blissjar:premonition"));
					} else if (dimId.equals("blissjar:cheat")) {
						destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("blissjar:storage"));
					} else {
						destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("blissjar:hell"));
					}

					if (nearestPlayer instanceof ServerPlayer serverPlayer) {
						MinecraftServer server = serverPlayer.getServer();
						if (server != null) {
							ServerLevel destLevel = server.getLevel(destinationType);
							if (destLevel != null) {

								
								// Only the iron_dream route leads here.
								if (destinationType.location().toString().contains("premonition")) {
									serverPlayer.displayClientMessage(net.minecraft.network.chat.Component.literal("a glimpse of the end").withStyle(net.minecraft.ChatFormatting.BLUE), true);
								}
								

								
								// This runs for every dimension that takes the default route,
								// vanilla dimensions included.
								if (destinationType.location().toString().contains("hell") && !dimId.equals("blissjar:iron_dream")) {
									serverPlayer.displayClientMessage(Component.literal("Invalid reality detected. Returning to the abyss.").withStyle(net.minecraft.ChatFormatting.RED), true);
								}
								

								// The empty relative-flag set makes the coordinates absolute, so
								// the player lands at the same x, y, z in the destination.
								serverPlayer.teleportTo(
									destLevel,
									serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(),
									Collections.emptySet(),
									serverPlayer.getYRot(), serverPlayer.getXRot(),
									false
								);

								
								// The entity is removed only after a successful teleport. If the
								// destination level is missing, the entity stays and the check
								// repeats on the next tick.
								if (!entity.level().isClientSide()) {
									entity.discard(); 
								}
							}
						}
					}
				}
			}
		}
	}
}
