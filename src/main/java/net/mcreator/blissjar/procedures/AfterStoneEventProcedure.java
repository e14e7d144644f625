/*
 * Drives a per-player event on the server each tick, with all of its state kept in the player's
 * persistent data. Visiting stone_dream arms the event, and in the overworld each idle tick then
 * has a 5% chance to start it. The start tick blinds and slows the player and spawns a chaser plus
 * a ring of six entities. A running phase then counts ticks until the chaser touches the player or
 * 600 ticks pass, and either way the event returns to idle.
 */
package net.mcreator.blissjar.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber public class AfterStoneEventProcedure {
	/**
	 * Fires on both logical sides; the ServerLevel check below leaves client copies of the player
	 * untouched.
	 */
	@SubscribeEvent public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same logic with a null event, for callers outside the event bus.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (!entity.isAlive()) {
			return;
		}
		if (entity instanceof Player _player && _player.level() instanceof ServerLevel _serverLevel) {
			// Keys used are stone_dream_visited, bliss_event_phase (0 idle, 1 starting, 2 running)
			// and bliss_event_timer; missing keys read as false or 0.
			CompoundTag nbt = _player.getPersistentData();
			String dimId = _player.level().dimension().location().toString();
// 1. GATILLO DE INICIO (Solo post-Stone en Overworld)
			// Being in stone_dream is what marks the visit that starts the event back in the overworld.
			if (dimId.equals("blissjar:stone_dream"))
				nbt.putBoolean("stone_dream_visited", true);
			boolean hasVisited = nbt.getBoolean("stone_dream_visited").orElse(false);
			if (hasVisited && dimId.equals("minecraft:overworld")) {
				// At 20 ticks a second, a 5% roll on every idle tick starts the event after about
				// one second on average.
				if ((nbt.getDouble("bliss_event_phase").orElse(0.0)) == 0 && Math.random() < 0.05) { // Probabilidad baja por tick
					nbt.putDouble("bliss_event_phase", 1);
					System.out.println("Bliss.jar: ¡EVENTO INICIADO!");
				}
			}
// 2. PHASE 1: ¡BATACAZZO!
			if ((nbt.getDouble("bliss_event_phase").orElse(0.0)) == 1) {
				// Phase 1 lasts a single tick because it ends by writing phase 2; both effects
				// last 300 ticks.
				_player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 300, 1, false, false));
				_player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 300, 255, false, false));
				// Only the horizontal parts of the look vector are scaled, so looking 45 degrees
				// up puts the chaser about 7 blocks away instead of 10.
				Vec3 lookVec = _player.getLookAngle().normalize();
				double spawnX = _player.getX() + (lookVec.x * 10);
				double spawnZ = _player.getZ() + (lookVec.z * 10);
				BlockPos frontPos = BlockPos.containing(spawnX, _player.getY(), spawnZ);
				Entity stalker = BlissjarModEntities.EMPTY_BLESSING_EVENT.get().spawn(_serverLevel, frontPos, EntitySpawnReason.EVENT);
				if (stalker instanceof Mob _mobStalker) {
					_mobStalker.getNavigation().moveTo(_player, 1.8);
					_mobStalker.setTarget(_player);
				}

				// Six points 60 degrees apart on a circle of radius 3; for example, i = 1 gives
				// offsets of about (1.5, 2.6).
				for (int i = 0; i < 6; i++) {
					double angle = i * (Math.PI / 3);
					BlockPos circlePos = BlockPos.containing(_player.getX() + Math.cos(angle) * 3, _player.getY(), _player.getZ() + Math.sin(angle) * 3);
					BlissjarModEntities.BLESSED_EVENT.get().spawn(_serverLevel, circlePos, EntitySpawnReason.EVENT);
				}

				// The phase 2 block below runs later in this same tick, so the timer reaches 1 at
				// once.
				nbt.putDouble("bliss_event_phase", 2);
				nbt.putDouble("bliss_event_timer", 0);
			}

// 3. PHASE 2: ¡REENCUENTRO!
			if ((nbt.getDouble("bliss_event_phase").orElse(0.0)) == 2) {
				double timer = nbt.getDouble("bliss_event_timer").orElse(0.0) + 1;
				nbt.putDouble("bliss_event_timer", timer);


				if (timer % 20 == 0) {
					_player.displayClientMessage(Component.literal("§4you took us life"), false);
				}


				// Any chaser within 1.5 blocks of the player's box kills the player and ends the
				// event, and break stops the loop after the first one found.
				List<Entity> nearby = _serverLevel.getEntities(null, _player.getBoundingBox().inflate(1.5));
				for (Entity e : nearby) {
					if (e.getType() == BlissjarModEntities.EMPTY_BLESSING_EVENT.get()) {
						_player.hurt(_serverLevel.damageSources().genericKill(), 1000);

// 3. REGRESO AL ESTADO NEUTRAL
						nbt.putDouble("bliss_event_phase", 0); // Ahora puede volver a empezar si cumple las condiciones
						break;
					}
				}


				// At 20 ticks a second, 600 ticks is 30 seconds.
				if (timer > 600) {
					nbt.putDouble("bliss_event_phase", 0);
				}
			}
		}
	}
}
