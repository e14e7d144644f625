// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.renderer.chunk;

/**
 * The chunk pass a block or fluid is drawn in.
 */
public enum ChunkSectionLayer {
	SOLID, TRANSLUCENT
}
