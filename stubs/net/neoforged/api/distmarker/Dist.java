// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT,
	DEDICATED_SERVER
}
