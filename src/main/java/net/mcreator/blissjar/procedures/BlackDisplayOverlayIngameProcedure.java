/*
 * Overlay condition that is true only when the entity's persistent data has black_screen_active
 * set, and false for a null entity.
 */
package net.mcreator.blissjar.procedures;

import net.minecraft.world.entity.Entity;

public class BlackDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().getBooleanOr("black_screen_active", false);
	}
}
