// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.entity;

/** How far and how fast a living entity's legs have swung, from how far it moved each tick. */
public class WalkAnimationState {
	private float speedOld;
	private float speed;
	private float position;

	public void update(float movedDistance) {
		speedOld = speed;
		speed += (Math.min(movedDistance * 4.0F, 1.0F) - speed) * 0.4F;
		position += speed;
	}

	public float speed(float partialTick) {
		return speedOld + (speed - speedOld) * partialTick;
	}

	public float position(float partialTick) {
		return position - speed * (1.0F - partialTick);
	}
}
