/*
 * Draws the loid mob with its own model, a loid texture and a 0.5-block shadow, with no layers or
 * animation. Entity data is copied into a plain living-entity render state each frame. The last
 * extracted entity is kept in a field, and shaking is forced on.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.ModelLoid;
import net.mcreator.blissjar.entity.LoidEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class LoidRenderer extends MobRenderer<LoidEntity, LivingEntityRenderState, ModelLoid> {
	private LoidEntity entity = null;

	public LoidRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelLoid(context.bakeLayer(ModelLoid.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(LoidEntity entity, LivingEntityRenderState renderstate, float partialTick) {
    	super.extractRenderState(entity, renderstate, partialTick);
    	// The field is overwritten on each extraction and only ever holds the last loid extracted.
    	this.entity = entity;
    }

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/loidtexture.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Returning true for every state makes the base renderer always apply its shaking wobble.
		return true;
	}
}
