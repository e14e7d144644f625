// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MobEffects {
	public static final Holder<MobEffect> SLOWNESS = Holder.direct(new MobEffect("slowness")
			.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.withDefaultNamespace("effect.slowness"), -0.15, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	public static final Holder<MobEffect> MINING_FATIGUE = Holder.direct(new MobEffect("mining_fatigue"));
	public static final Holder<MobEffect> NAUSEA = Holder.direct(new MobEffect("nausea"));
	// Each level takes 20% off incoming damage; level V (amplifier 4) and above block it all.
	public static final Holder<MobEffect> RESISTANCE = Holder.direct(new MobEffect("resistance"));
	public static final Holder<MobEffect> INVISIBILITY = Holder.direct(new MobEffect("invisibility"));
	public static final Holder<MobEffect> BLINDNESS = Holder.direct(new MobEffect("blindness"));
	public static final Holder<MobEffect> DARKNESS = Holder.direct(new MobEffect("darkness"));
}
