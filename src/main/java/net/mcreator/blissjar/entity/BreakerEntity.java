/*
 * Defines a hostile mob whose behaviour all comes from Monster; the class adds just a constructor
 * and attribute defaults.
 */
package net.mcreator.blissjar.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * A plain mob: nothing of the mod runs on its tick.
 */
public class BreakerEntity extends Monster {
	public BreakerEntity(EntityType<BreakerEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Each add stores one base value on top of the mob defaults, and the result is left
		// unbuilt.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		return builder;
	}
}
