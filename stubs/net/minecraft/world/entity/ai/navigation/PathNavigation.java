// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.Path;

/**
 * Walks the mob straight toward the entity it was sent to (no path-finding), each tick at its
 * movement speed times the speed modifier, and stops within a block of it. As on the ground, it
 * makes no path for a mob that is neither on the ground nor in water.
 */
public class PathNavigation {
	private final Mob mob;
	private Entity targetEntity;
	private double speedModifier;
	private Path path;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean moveTo(Entity entity, double speedModifier) {
		if (!mob.onGround() && !mob.isInWater())
			return false;
		this.targetEntity = entity;
		this.speedModifier = speedModifier;
		this.path = new Path(entity.blockPosition());
		return true;
	}

	public void stop() {
		path = null;
		targetEntity = null;
	}

	public Path getPath() {
		return path;
	}

	public void tick() {
		if (path == null)
			return;
		if (targetEntity.isRemoved() || targetEntity.level() != mob.level()) {
			stop();
			return;
		}
		double dx = targetEntity.getX() - mob.getX();
		double dz = targetEntity.getZ() - mob.getZ();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 1.0) {
			stop();
			return;
		}
		double step = Math.min(mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier, distance - 0.5);
		mob.setDeltaMovement(dx / distance * step, mob.getDeltaMovement().y, dz / distance * step);
		mob.setYRot((float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F);
	}
}
