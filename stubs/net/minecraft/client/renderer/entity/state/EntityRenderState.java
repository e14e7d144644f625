// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.renderer.entity.state;

/**
 * What a renderer reads of an entity for one frame, filled by extractRenderState.
 */
public class EntityRenderState {
	/** The entity's tickCount plus the partial tick. */
	public float ageInTicks;
}
