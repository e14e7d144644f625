// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

/**
 * Only these five of the game's built-in registries exist in this stub.
 */
public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = Registry.byKey(Registries.BLOCK);
	public static final Registry<Item> ITEM = Registry.byKey(Registries.ITEM);
	public static final Registry<EntityType<?>> ENTITY_TYPE = Registry.byKey(Registries.ENTITY_TYPE);
	public static final Registry<Fluid> FLUID = Registry.byKey(Registries.FLUID);
	public static final Registry<SoundEvent> SOUND_EVENT = Registry.byKey(Registries.SOUND_EVENT);
}
