// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Turns the mob's head (and pitch) to the entity's eyes at once; the turn speeds are not used. */
public class LookControl {
	private final Mob mob;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		float yRot = mob.getYRot();
		mob.lookAt(EntityAnchorArgument.Anchor.EYES, entity.getEyePosition());
		mob.setYHeadRot(mob.getYRot());
		mob.setYRot(yRot);
	}
}
