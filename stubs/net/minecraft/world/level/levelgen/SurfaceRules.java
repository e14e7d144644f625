// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.world.level.levelgen;

public class SurfaceRules {
	/** How a dimension's surface is laid out; no terrain is generated here. */
	public interface RuleSource {
	}
}
