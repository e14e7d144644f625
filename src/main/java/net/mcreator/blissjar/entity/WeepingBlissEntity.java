/*
 * Defines a hostile Monster that plays a single looping animation on the client and passes itself
 * to a tick procedure at the end of every base tick, on client and server. createAttributes gives
 * speed 0.3, health 20 and damage 3 over the Mob defaults.
 */
package net.mcreator.blissjar.entity;

import net.mcreator.blissjar.procedures.WeepingBlissOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * All of its behaviour is WeepingBlissOnEntityTickUpdateProcedure, run on every tick.
 */
public class WeepingBlissEntity extends Monster {
	/**
	 * Animation clock; only tick() advances it, on the client.
	 */
	public final AnimationState animationState0 = new AnimationState();

	public WeepingBlissEntity(EntityType<WeepingBlissEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void tick() {
		// baseTick, and so the procedure, runs inside this call.
		super.tick();
		// Only the client draws, so only its copy plays the animation the renderer reads.
		if (this.level().isClientSide())
			this.animationState0.animateWhen(true, this.tickCount);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		WeepingBlissOnEntityTickUpdateProcedure.execute(this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		return builder;
	}
}
