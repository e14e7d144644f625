// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	/** Limb-swing position and speed (0 standing, up to 1 running). */
	public float walkAnimationPos;
	public float walkAnimationSpeed;
	/** Head yaw relative to the body, and head pitch, in degrees. */
	public float yRot;
	public float xRot;
	/** Hurt or dying: drawn with the red overlay. */
	public boolean hasRedOverlay;
}
