/*
 * Draws the jellyfish on the client. The constructor bakes the model layer once. For each entity
 * in each frame, the game creates a render state, fills it in extractRenderState, then draws it
 * with the one fixed texture.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.ModelJellyfish;
import net.mcreator.blissjar.entity.JellyfishEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Plain ModelJellyfish with no glow layer and no animation.
 */
public class JellyfishRenderer extends MobRenderer<JellyfishEntity, LivingEntityRenderState, ModelJellyfish> {
	/**
	 * Overwritten on every extraction, so it holds only the jellyfish processed last.
	 */
	private JellyfishEntity entity = null;

	public JellyfishRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius in blocks.
		super(context, new ModelJellyfish(context.bakeLayer(ModelJellyfish.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(JellyfishEntity entity, LivingEntityRenderState renderstate, float partialTick) {
		super.extractRenderState(entity, renderstate, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		// Every jellyfish gets this texture; the render state is not consulted.
		return ResourceLocation.parse("blissjar:textures/entities/jellyfish.png");
	}
}
