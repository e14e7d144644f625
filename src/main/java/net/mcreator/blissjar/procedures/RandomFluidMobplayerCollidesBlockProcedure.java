/*
 * Sends a living server player to one of five blissjar dimensions picked at random, at the same x
 * and z and at y 100, with their rotation kept. If the picked dimension is not loaded, or is the
 * one the player is already in, nothing happens, so a roll can come up empty instead of picking
 * again.
 */
package net.mcreator.blissjar.procedures;

import java.util.Collections;
import java.util.Random;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class RandomFluidMobplayerCollidesBlockProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         if (entity.isAlive() && entity instanceof ServerPlayer player) {
            String[] dimensions = new String[]{"blissjar:stone_dream", "blissjar:pools", "blissjar:doors", "blissjar:hell", "blissjar:city"};
            String randomDim = dimensions[new Random().nextInt(dimensions.length)];
            ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(randomDim));
            if (player.getServer() != null) {
               ServerLevel nextLevel = player.getServer().getLevel(destinationType);
               if (nextLevel != null && player.level().dimension() != destinationType) {
                  // The empty set marks no coordinate as relative, so x, 100 and z are absolute
                  // positions.
                  player.teleportTo(nextLevel, player.getX(), 100.0, player.getZ(), Collections.emptySet(), player.getYRot(), player.getXRot(), false);
               }
            }
         }
      }
   }
}
