/*
 * Draws the ToThePoint mob with the Modelblessed model and its own texture. Unlike the other
 * Modelblessed renderers, it adds no keyframe animation, emissive layer or shaking.
 * extractRenderState only fills the shared render state and records the entity.
 */
package net.mcreator.blissjar.client.renderer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.entity.ToThePointEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ToThePointRenderer extends MobRenderer<ToThePointEntity, LivingEntityRenderState, Modelblessed> {
	private ToThePointEntity entity = null;

	public ToThePointRenderer(EntityRendererProvider.Context context) {
		// This is a plain Modelblessed rather than an animated subclass, so the pose comes only
		// from the base model's setupAnim. The shadow radius is 0.5f.
		super(context, new Modelblessed(context.bakeLayer(Modelblessed.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ToThePointEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("blissjar:textures/entities/unblessedtexture.png");
	}
}
