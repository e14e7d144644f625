// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	public DamageSource generic() {
		return new DamageSource("generic", null, false);
	}

	public DamageSource genericKill() {
		return new DamageSource("genericKill", null, true);
	}

	public DamageSource magic() {
		return new DamageSource("magic", null, false);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return new DamageSource("mob", mob, false);
	}
}
