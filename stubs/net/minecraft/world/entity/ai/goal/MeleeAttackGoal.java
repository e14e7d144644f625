// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/**
 * Chases the mob's target and hits it. While the target is alive and in the mob's level, it
 * sends the mob's navigation to it at the speed modifier whenever the mob has no path (unless
 * it follows even when it doesn't see the target, only while it sees it), and hits it with
 * doHurtTarget when its box, grown by 0.8 sideways, touches the target's, at most once a second.
 */
public class MeleeAttackGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
	}

	@Override
	public void tick() {
		LivingEntity target = mob.getTarget();
		if (ticksUntilNextAttack > 0)
			ticksUntilNextAttack--;
		if (target == null || !target.isAlive() || target.level() != mob.level())
			return;
		if (mob.getNavigation().getPath() == null && (followingTargetEvenIfNotSeen || mob.getSensing().hasLineOfSight(target)))
			mob.getNavigation().moveTo(target, speedModifier);
		if (ticksUntilNextAttack == 0 && mob.level() instanceof ServerLevel level && mob.getBoundingBox().inflate(0.8, 0, 0.8).intersects(target.getBoundingBox())) {
			mob.doHurtTarget(level, target);
			ticksUntilNextAttack = 20;
		}
	}
}
