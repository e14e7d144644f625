/*
 * On each post-tick of a server player who is asleep in the blissjar:stone_dream dimension, moves
 * them into blissjar:library and wakes them. The destination keeps the player's x, z and rotation
 * but always uses y 64.
 */
package net.mcreator.blissjar.procedures;

import java.util.Collections;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

// Modo de funcionamiento del procedimiento cuando el jugador duerma
@EventBusSubscriber
public class StoneDreamTpToDimensionProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			if (entity instanceof ServerPlayer _player) {
				// Verificar que el servidor existe
				if (_player.getServer() != null) {
					// Comprobamos que estamos en la dimensión stone_dream
					if (_player.level().dimension() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("blissjar:stone_dream"))) {
						// Comprobamos que el jugador está durmiendo
						if (_player.isSleeping()) {
							ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("blissjar:library"));
							ServerLevel nextLevel = _player.getServer().getLevel(destinationType);
							// Teletransportamos al jugador a la dimensión blissjar:library
							if (nextLevel != null) {
								_player.teleportTo(nextLevel, _player.getX(), 64.0, _player.getZ(), Collections.emptySet(), _player.getYRot(), _player.getXRot(), false);
								// Called after the teleport, so the player leaves the sleeping
								// state once they are in the library level.
								_player.stopSleeping();
							}
						}
					}
				}
			}
		}
	}
}
