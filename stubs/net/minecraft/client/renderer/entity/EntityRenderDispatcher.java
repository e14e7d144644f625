// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * Holds what EntityRenderersEvent registered (layerDefinitions, renderer providers) and draws
 * one entity per render call. Each type's renderer is made once, on its first render; each layer
 * definition is built once, on its first bake.
 */
public class EntityRenderDispatcher {
	/** Packed light of a spot lit at full block and sky light. */
	public static final int FULL_BRIGHT = 0xF000F0;
	public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
	private final Map<ModelLayerLocation, LayerDefinition> builtLayers = new HashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
	/** The buffers of the last render: vertices per render type and the textures loaded. */
	public MultiBufferSource.BufferSource lastBuffers;

	ModelPart bakeLayer(ModelLayerLocation location) {
		Supplier<LayerDefinition> definition = layerDefinitions.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return builtLayers.computeIfAbsent(location, l -> definition.get()).bakeRoot();
	}

	public EntityRenderer<?, ?> getRenderer(Entity entity) {
		EntityType<?> type = entity.getType();
		EntityRenderer<?, ?> renderer = renderers.get(type);
		if (renderer == null) {
			EntityRendererProvider<?> provider = providers.get(type);
			if (provider == null)
				throw new IllegalStateException("No entity renderer registered for " + type);
			renderer = provider.create(new EntityRendererProvider.Context(this));
			renderers.put(type, renderer);
		}
		return renderer;
	}

	/**
	 * One render pass of the entity: the renderer's createRenderState and extractRenderState,
	 * then its render (setupAnim, the model, each layer). Returns the render state.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public EntityRenderState render(Entity entity, float partialTick) {
		EntityRenderer renderer = getRenderer(entity);
		EntityRenderState state = renderer.createRenderState(entity, partialTick);
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		renderer.render(state, new PoseStack(), buffers, FULL_BRIGHT);
		lastBuffers = buffers;
		return state;
	}
}
