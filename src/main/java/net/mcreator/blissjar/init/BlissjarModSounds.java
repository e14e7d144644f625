/*
 * Declares the mod's four sound events in a deferred register under the blissjar namespace. Each
 * holder resolves to its SoundEvent only after REGISTRY has been attached to the mod event bus and
 * registration has run, so calling get() earlier fails.
 */
package net.mcreator.blissjar.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlissjarModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "blissjar");
	/**
	 * Registry name and sound location share the same path, so a sounds.json entry named helpusall
	 * in the blissjar namespace backs this event. Variable range means the audible distance grows
	 * with the volume it is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> HELPUSALL = REGISTRY.register("helpusall", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("blissjar", "helpusall")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WHY = REGISTRY.register("why", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("blissjar", "why")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HESHERE = REGISTRY.register("heshere", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("blissjar", "heshere")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HESNOTHERE = REGISTRY.register("hesnothere", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("blissjar", "hesnothere")));
}
