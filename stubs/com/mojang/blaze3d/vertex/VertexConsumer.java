// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package com.mojang.blaze3d.vertex;

/**
 * Receives the vertices of the drawn cubes: a position already transformed by the pose, a texture
 * coordinate (0..1 on the sheet), the packed overlay and the packed light.
 */
public interface VertexConsumer {
	void addVertex(float x, float y, float z, float u, float v, int packedOverlay, int packedLight);
}
