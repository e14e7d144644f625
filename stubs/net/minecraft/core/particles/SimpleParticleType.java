// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

/**
 * A particle with no options, known by its id.
 */
public class SimpleParticleType implements ParticleOptions {
	private final ResourceLocation id;

	SimpleParticleType(String id) {
		this.id = ResourceLocation.withDefaultNamespace(id);
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
