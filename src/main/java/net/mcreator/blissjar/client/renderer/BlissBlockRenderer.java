/*
 * Draws BlissBlockEntity with a Modelbliss_block baked from Modelbliss_block.LAYER_LOCATION and
 * one fixed texture. Each frame, MobRenderer obtains a state from createRenderState and fills it
 * through extractRenderState. It then calls getTextureLocation with that state to choose the
 * image.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modelbliss_block;
import net.mcreator.blissjar.entity.BlissBlockEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Plain Modelbliss_block with no glow layer and no animation.
 */
public class BlissBlockRenderer extends MobRenderer<BlissBlockEntity, LivingEntityRenderState, Modelbliss_block> {
	/**
	 * Holds the entity given to the latest extractRenderState call; it is null before the first
	 * call.
	 */
	private BlissBlockEntity entity = null;

	/**
	 * bakeLayer builds the part tree from the layer definition registered under
	 * Modelbliss_block.LAYER_LOCATION.
	 */
	public BlissBlockRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius in blocks.
		super(context, new Modelbliss_block(context.bakeLayer(Modelbliss_block.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BlissBlockEntity entity, LivingEntityRenderState renderstate, float partialTick) {
		// Super copies the standard living-entity data into renderstate before the entity is
		// stored.
		super.extractRenderState(entity, renderstate, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		// The state is ignored, so every BlissBlockEntity shows this same image, and the path is
		// parsed again on each call.
		return ResourceLocation.parse("blissjar:textures/entities/bliss_block.png");
	}
}
