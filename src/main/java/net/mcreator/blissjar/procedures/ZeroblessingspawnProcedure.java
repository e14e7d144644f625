package net.mcreator.blissjar.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.blissjar.entity.ZeroBlessingEntity;
import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ZeroblessingspawnProcedure {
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
		if (entity.isAlive() && entity instanceof Player player && (entity.level()) instanceof ServerLevel serverLevel) {
			// 1. GESTIÓN DE COOLDOWN
			double spawnCooldown = player.getPersistentData().getDouble("zero_blessing_cooldown").orElse(0.0);
			if (spawnCooldown > 0) {
				// Counts down one per player tick and skips every other check until it reaches
				// zero.
				player.getPersistentData().putDouble("zero_blessing_cooldown", spawnCooldown - 1.0);
				return;
			}

			// 2. CONDICIONES DE LA ENTIDAD
			// - Solo en la dimensión "city"
			// - No debe haber otros Zero Blessing cerca
			if (!player.level().dimension().location().toString().equals("blissjar:city"))
				return;

			// The box reaches 64 blocks out from the player's bounding box on every axis.
			List<ZeroBlessingEntity> nearbyZeroBlessings = serverLevel.getEntitiesOfClass(ZeroBlessingEntity.class, player.getBoundingBox().inflate(64.0));
			if (!nearbyZeroBlessings.isEmpty())
				return;

			// 3. CHEQUEO DE PROBABILIDAD
			// El 0.01 es un 1% cada tick.
			if (Math.random() < 0.01) {

				// 4. LÓGICA DE POSICIÓN: Detrás del jugador a 10 bloques
				Vec3 lookVec = player.getLookAngle();
				// Invertimos la visión y multiplicamos por un negativo (-10) para ir hacia atrás
				Vec3 backPos = lookVec.scale(-10).add(player.position());

				// The look vector includes pitch, so the horizontal offset is 10·cos(pitch).
				// Looking 60 degrees down puts the spawn 5 blocks back, and looking straight up or
				// down puts it at the player. The player's Y is used, not the look Y.
				BlockPos spawnBlockPos = BlockPos.containing(backPos.x, player.getY(), backPos.z);

				// 5. VALIDACIÓN DE POSICIÓN
				// Asegúrate de que no aparezca en una pared
				if (serverLevel.getBlockState(spawnBlockPos).isAir() && serverLevel.getBlockState(spawnBlockPos.above()).isAir()) {

					// Solo si hay suelo (evitar que aparezcan en precipicios)
					if (!serverLevel.getBlockState(spawnBlockPos.below()).isAir()) {

						// The cooldown is set only after a successful spawn. A blocked spot or a
						// null result retries on the next tick with another 1% roll.
						ZeroBlessingEntity zeroBlessing = BlissjarModEntities.ZERO_BLESSING.get().create(serverLevel, EntitySpawnReason.NATURAL);
						if (zeroBlessing != null) {
							zeroBlessing.setPos(backPos.x, player.getY(), backPos.z);
							// Same yaw as the player, so it faces the player's back.
							zeroBlessing.setYRot(player.getYRot()); // Misma orientación que el jugador
							serverLevel.addFreshEntity(zeroBlessing);

							// Seteamos el cooldown.
							// 6000 ticks = 5 minutos.
							player.getPersistentData().putDouble("zero_blessing_cooldown", 6000.0);

							// Sonido de bienvenida (o amenaza)
							serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.AMBIENT_CAVE.value(),
									SoundSource.AMBIENT, 0.5f, 0.1f);
						}
					}
				}
			}
		}
	}
}
