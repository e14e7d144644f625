/*
 * Draws BreakerEntity with a Modelmonster baked from Modelmonster.LAYER_LOCATION and one fixed
 * texture. Each frame, MobRenderer takes a state from createRenderState and fills it through
 * extractRenderState. It then asks getTextureLocation for the image to bind.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modelmonster;
import net.mcreator.blissjar.entity.BreakerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Plain Modelmonster with no glow layer and no animation.
 */
public class BreakerRenderer extends MobRenderer<BreakerEntity, LivingEntityRenderState, Modelmonster> {
	/**
	 * Holds the entity from the latest extractRenderState call; it is null until the first call.
	 */
	private BreakerEntity entity = null;

	/**
	 * bakeLayer builds the part tree from the layer definition registered under
	 * Modelmonster.LAYER_LOCATION.
	 */
	public BreakerRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius in blocks.
		super(context, new Modelmonster(context.bakeLayer(Modelmonster.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BreakerEntity entity, LivingEntityRenderState renderstate, float partialTick) {
		// Super fills renderstate with the standard living-entity data before the entity is
		// stored.
		super.extractRenderState(entity, renderstate, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		// The state is ignored, so every BreakerEntity gets the same image, and the path string is
		// parsed again on each call.
		return ResourceLocation.parse("blissjar:textures/entities/breaker.png");
	}
}
