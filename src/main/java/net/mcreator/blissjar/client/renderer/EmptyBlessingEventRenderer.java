/*
 * Draws the empty-blessing event mob with its own model, a black eye texture and a 0.5-block
 * shadow, with no added layers. Entity data is copied into a plain living-entity render state
 * before each render. The last extracted entity is also kept in a field, and shaking is always on.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.ModelEmptyUnblessing;
import net.mcreator.blissjar.entity.EmptyBlessingEventEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class EmptyBlessingEventRenderer extends MobRenderer<EmptyBlessingEventEntity, LivingEntityRenderState, ModelEmptyUnblessing> {
	private EmptyBlessingEventEntity entity = null;

	public EmptyBlessingEventRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelEmptyUnblessing(context.bakeLayer(ModelEmptyUnblessing.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EmptyBlessingEventEntity entity, LivingEntityRenderState renderstate, float partialTick) {
    	super.extractRenderState(entity, renderstate, partialTick);
    	// The field is replaced on each extraction and is not passed to the model.
    	this.entity = entity;
    }

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/black_eye_texture.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// True for every state, so the body wobble from the base renderer is applied always.
		return true;
	}
}
