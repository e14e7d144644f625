// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.entity.ai.goal;

/** Something a mob does on its own; its goal selector ticks it each AI step. */
public abstract class Goal {
	public abstract void tick();
}
