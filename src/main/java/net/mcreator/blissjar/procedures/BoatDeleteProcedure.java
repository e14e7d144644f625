/*
 * On every server-side player tick, in any dimension, this discards every Boat entity within 6
 * blocks of the player's bounding box. For each boat removed, it blinds the player for 100 ticks
 * without particles or icon, sends "No." in chat coloured by the legacy section-sign code, and
 * plays the fire-extinguish sound at pitch 0.8 at the player.
 */
package net.mcreator.blissjar.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class BoatDeleteProcedure {

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * This entry point runs the same check without an event, for callers that already have the
	 * entity.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof Player player) || !entity.isAlive())
			return;

		// Skipping client levels keeps the discard and the effects on the server, where they are
		// synced to clients.
		if (entity.level() instanceof ServerLevel level) {

			// 1. BUSCAR BARCOS Y BALSAS EN UN RADIO DE 6 BLOQUES
			// Usamos la clase base 'Boat' que abarca ambos
			List<Boat> botesYBalzas = level.getEntitiesOfClass(
					Boat.class,
					player.getBoundingBox().inflate(6.0),
					e -> true);

			// The feedback sits inside the loop, so two boats removed on the same tick send two
			// messages and play two sounds.
			if (!botesYBalzas.isEmpty()) {

				// 2. PROCESAR CADA ENTIDAD ENCONTRADA
				for (Boat vehicle: botesYBalzas) {

					// Eliminar la entidad
					vehicle.discard();

					// 3. APLICAR CEGUERA
					// "blindness" por 5 segundos (100 ticks) - Nivel I
					player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0, false, false));

					// 4. MENSAJE Y SONIDO
					player.displayClientMessage(Component.literal("§cNo."), false);

					// Sonido especial: Fuego extinguiéndose
					level.playSound(
							null,
							player.getX(), player.getY(), player.getZ(),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.fire.extinguish")).get(),
							SoundSource.PLAYERS,
							1.0F, 0.8F);

				}
			}
		}
	}
}
