// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level.entity;

/** Picks the entities of one kind out of a level's entities. */
public interface EntityTypeTest<B, T extends B> {
	T tryCast(B entity);
}
