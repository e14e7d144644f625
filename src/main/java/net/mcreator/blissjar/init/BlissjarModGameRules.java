/*
 * Registers a boolean game rule named deepBlindness, default true, in the player category during
 * common setup, and keeps its key in DEEP_BLINDNESS.
 */
package net.mcreator.blissjar.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class BlissjarModGameRules {
	/**
	 * Null until common setup runs.
	 */
	public static GameRules.Key<GameRules.BooleanValue> DEEP_BLINDNESS;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		DEEP_BLINDNESS = GameRules.register("deepBlindness", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
	}
}
