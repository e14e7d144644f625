// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.sounds;

public enum SoundSource {
	HOSTILE,
	NEUTRAL,
	PLAYERS,
	AMBIENT,
	BLOCKS
}
