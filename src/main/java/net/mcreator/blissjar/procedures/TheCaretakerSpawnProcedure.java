/*
 * Counts, after each player tick in the blissjar:library dimension, how long no TheCaretakerEntity
 * has been near that entity, and spawns one behind the player once the count reaches 400. The
 * event handler and the public execute(Entity) both lead into the private execute, which does not
 * use the event. One value in the entity's persistent data holds the count, and it is reset when a
 * caretaker is found nearby or when a spawn attempt goes ahead.
 */
package net.mcreator.blissjar.procedures;


import javax.annotation.Nullable;

import net.mcreator.blissjar.entity.TheCaretakerEntity;
import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class TheCaretakerSpawnProcedure {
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
			Level level = entity.level();
			// Client-side copies return here, so the timer is kept and spawning happens only on
			// the server, and only in that one dimension.
			if (level.isClientSide() || !(level.dimension() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("blissjar:library"))))
				return;
			CompoundTag nbt = entity.getPersistentData();
			// An absent value leaves the timer at 0.
			double currentTicks = nbt.getDouble("caretaker_spawn_timer").orElse(0.0);
			boolean alguienExiste = !level
					.getEntitiesOfClass(TheCaretakerEntity.class,
							new AABB(entity.getX() - 100, entity.getY() - 100, entity.getZ() - 100, entity.getX() + 100, entity.getY() + 100,
									entity.getZ() + 100))
					.isEmpty();
			if (!alguienExiste) {
				currentTicks += 1;
				nbt.putDouble("caretaker_spawn_timer", currentTicks);
				// At the usual 20 ticks per second, 400 ticks is about 20 seconds with no
				// caretaker in range; if the spawn spot is blocked the timer is not reset, so the
				// attempt repeats on every later tick.
				if (currentTicks >= 400) {
					double distance = 12.0;
					// The look vector is unit length, so this lands up to 12 blocks opposite the
					// facing: look (1,0,0) gives spawnX = x - 12, and looking up or down shrinks
					// the horizontal offset.
					double spawnX = entity.getX() - (entity.getLookAngle().x * distance);
					double spawnZ = entity.getZ() - (entity.getLookAngle().z * distance);
					double spawnY = entity.getY();
					if (level.isEmptyBlock(BlockPos.containing(spawnX, spawnY, spawnZ))) {
						if (level instanceof ServerLevel serverLevel) {
							TheCaretakerEntity entityToSpawn = new TheCaretakerEntity(BlissjarModEntities.THE_CARETAKER.get(), serverLevel);
							entityToSpawn.setPos(spawnX, spawnY, spawnZ);
							serverLevel.addFreshEntity(entityToSpawn);
						}
						if (entity instanceof Player _player) {
							_player.displayClientMessage(Component.literal("§6" + "The silence feels... heavy."), true);
							level.playSound(null, _player.blockPosition(), SoundEvents.BELL_RESONATE,
									SoundSource.AMBIENT, 1, 0.5F);
						}
						nbt.putDouble("caretaker_spawn_timer", 0.0);
					}
				}
			} else {
				nbt.putDouble("caretaker_spawn_timer", 0.0);
			}
		}
	}
}
