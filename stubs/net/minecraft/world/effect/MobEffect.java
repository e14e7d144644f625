// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * An effect, optionally with one attribute modifier that scales with the amplifier (as slowness
 * lowers movement speed by 15% per level).
 */
public class MobEffect {
	private final String name;
	private Holder<Attribute> attribute;
	private ResourceLocation modifierId;
	private double amountPerLevel;
	private AttributeModifier.Operation operation;

	public MobEffect(String name) {
		this.name = name;
	}

	public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		this.attribute = attribute;
		this.modifierId = id;
		this.amountPerLevel = amount;
		this.operation = operation;
		return this;
	}

	/** The attribute this effect changes, or null. */
	public Holder<Attribute> getAttribute() {
		return attribute;
	}

	public AttributeModifier createModifier(int amplifier) {
		return new AttributeModifier(modifierId, amountPerLevel * (amplifier + 1), operation);
	}

	@Override
	public String toString() {
		return "minecraft:" + name;
	}
}
