// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

/**
 * Hands out the buffer for each render type.
 */
public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);

	/**
	 * The stand-in's frame: getBuffer loads the type's texture from the classpath at
	 * assets/<namespace>/<path> (a missing or unreadable file throws) and counts the vertices
	 * drawn into each type. Tests read vertexCounts and textures.
	 */
	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, Integer> vertexCounts = new LinkedHashMap<>();
		public final Map<ResourceLocation, BufferedImage> textures = new LinkedHashMap<>();

		@Override
		public VertexConsumer getBuffer(RenderType type) {
			textures.computeIfAbsent(type.texture(), BufferSource::loadTexture);
			vertexCounts.putIfAbsent(type, 0);
			return (x, y, z, u, v, overlay, light) -> vertexCounts.merge(type, 1, Integer::sum);
		}

		private static BufferedImage loadTexture(ResourceLocation location) {
			String path = "assets/" + location.getNamespace() + "/" + location.getPath();
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			try (InputStream in = (loader != null ? loader : BufferSource.class.getClassLoader()).getResourceAsStream(path)) {
				if (in == null)
					throw new IllegalStateException("Missing texture " + location + " (no " + path + " on the classpath)");
				BufferedImage image = ImageIO.read(in);
				if (image == null)
					throw new IllegalStateException("Texture " + location + " is not an image");
				return image;
			} catch (IOException e) {
				throw new UncheckedIOException("Reading texture " + location, e);
			}
		}
	}
}
