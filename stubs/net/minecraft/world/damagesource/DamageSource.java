// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** A cause of damage: its message id and the entity behind it, if any. */
public class DamageSource {
	private final String msgId;
	private final Entity entity;
	private final boolean bypassesInvulnerability;

	public DamageSource(String msgId, Entity entity, boolean bypassesInvulnerability) {
		this.msgId = msgId;
		this.entity = entity;
		this.bypassesInvulnerability = bypassesInvulnerability;
	}

	public Entity getEntity() {
		return entity;
	}

	public boolean bypassesInvulnerability() {
		return bypassesInvulnerability;
	}

	@Override
	public String toString() {
		return "DamageSource (" + msgId + (entity == null ? "" : " by " + entity.getType()) + ")";
	}
}
