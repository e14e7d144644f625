/*
 * Defines a hostile Monster that adds only one behaviour: every base tick ends by calling its tick
 * procedure with this entity. createAttributes builds on Mob.createMobAttributes, adding speed
 * 0.3, health 20 and damage 3.
 */
package net.mcreator.blissjar.entity;

import net.mcreator.blissjar.procedures.ToThePointOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * All of its behaviour is ToThePointOnEntityTickUpdateProcedure, run on every tick.
 */
public class ToThePointEntity extends Monster {
	public ToThePointEntity(EntityType<ToThePointEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		// Kept first so the inherited Entity base tick still runs before the procedure.
		super.baseTick();
		ToThePointOnEntityTickUpdateProcedure.execute(this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		return builder;
	}
}
