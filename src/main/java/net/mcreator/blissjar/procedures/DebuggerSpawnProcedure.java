/*
 * Runs after every player tick on the server and, only in the dimension with id "blissjar:cheat",
 * summons a DebuggerEntity behind a player who stands still or keeps a menu open too long.
 * Per-player counters and the last X/Z live in persistent data so they carry across ticks, and
 * they only update while no Debugger is within 256 blocks. A spawn happens at 200 idle ticks or
 * 100 ticks with a non-inventory menu open, and both counters then reset.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.mcreator.blissjar.entity.DebuggerEntity;
import net.mcreator.blissjar.init.BlissjarModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class DebuggerSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry for callers without an event; runs the same logic as the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		
		if (entity.isAlive() && !entity.level().isClientSide() && entity.level() instanceof ServerLevel level) {
	    String currentDim = entity.level().dimension().location().toString();
        // Other dimensions return before the stored data is touched, so the counters freeze rather
        // than reset while the player is away.
        if (!currentDim.equals("blissjar:cheat")) return;
		
		// The box reaches 256 blocks in every direction from the player; while any Debugger is
		// inside it, counting pauses.
		boolean debuggerExiste = !level
            .getEntitiesOfClass(DebuggerEntity.class, entity.getBoundingBox().inflate(256.0D))
            .isEmpty();
			
			if(!debuggerExiste) {
				
				CompoundTag data = entity.getPersistentData();
				// With no stored value the fallback is the current position, so the first tick
				// always counts as idle.
				double lastX = data.contains("last_x") ? data.getDouble("last_x").orElse(entity.getX()) : entity.getX();
        		double lastZ = data.contains("last_z") ? data.getDouble("last_z").orElse(entity.getZ()) : entity.getZ();
        		int idleTicks = data.contains("idle_ticks") ? data.getInt("idle_ticks").orElse(0) : 0;
				int inventoryTicks = data.contains("inventory_ticks") ? data.getInt("inventory_ticks").orElse(0) : 0;
				
				if (entity instanceof Player player ) {
					// Si la ventana de menú NO es la ventana base del inventario del jugador
					if (player.containerMenu != player.inventoryMenu) {
						inventoryTicks++;
					} else {
						// Cerró el menú (X, ESC o Inventario), reseteamos el contador a 0
						inventoryTicks = 0;
					}
				} else {
					inventoryTicks = 0;
				}
				
				// Detección de movimiento
				if (Math.abs(entity.getX() - lastX) < 0.01D && Math.abs(entity.getZ() - lastZ) < 0.01D) {
            		idleTicks++;
        		} else {
        			idleTicks = 0;
        		}
				
				// Saved before the spawn check so the next tick compares against this tick's
				// position.
				data.putDouble("last_x", entity.getX());
				data.putDouble("last_z", entity.getZ());
				data.putInt("idle_ticks", idleTicks);
				data.putInt("inventory_ticks", inventoryTicks);
				
				if(idleTicks >= 200 || inventoryTicks >= 100 ) {
					// A vector 12 blocks opposite the look direction; only its X and Z are used
					// below, so the Debugger appears at the player's feet height even when looking
					// up or down.
					Vec3 detras = entity.getLookAngle().reverse().scale(12);
					
					DebuggerEntity debugger = new DebuggerEntity(BlissjarModEntities.DEBUGGER.get(), level);
					
					debugger.setPos(entity.getX() + detras.x , entity.getY(),entity.getZ() + detras.z);
					
					level.addFreshEntity(debugger);
					
					level.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.UI_BUTTON_CLICK, SoundSource.HOSTILE, 1F, 0.2F);
						
					// Reset after spawning; the 256-block check then keeps counting paused while
					// the new Debugger stays near.
					data.putInt("idle_ticks", 0);
					data.putInt("inventory_ticks", 0);
					
				}	
				
			}
	
		}
		
	}
}
