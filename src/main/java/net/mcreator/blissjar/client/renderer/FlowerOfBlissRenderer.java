/*
 * Draws the flower of bliss mob with its own model and a 0.5-block shadow, and adds an emissive
 * layer that redraws the model with the same texture as the base pass. Entity data is copied into
 * a plain living-entity render state before rendering. The most recently extracted entity is kept
 * in a field, and shaking is always on.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.ModelMetalig;
import net.mcreator.blissjar.entity.FlowerOfBlissEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class FlowerOfBlissRenderer extends MobRenderer<FlowerOfBlissEntity, LivingEntityRenderState, ModelMetalig> {
	private FlowerOfBlissEntity entity = null;

	public FlowerOfBlissRenderer(EntityRendererProvider.Context context) {
		// The model is baked from its own layer location, and its pose comes only from the model's
		// own setup with no keyframe clip.
		super(context, new ModelMetalig(context.bakeLayer(ModelMetalig.LAYER_LOCATION)), (float) 0.5);
		this.addLayer(new RenderLayer<>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/wtfisthistexture.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderstate, float limbSwing, float limbSwingAmount) {
    			// The eyes render type ignores the packed light for brightness, which makes this
    			// second pass glow over the lit base.
    			VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
    			// The overlay is built from the render state with white-flash 0, so hurt tinting
    			// still shows on the glow.
    			this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderstate, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FlowerOfBlissEntity entity, LivingEntityRenderState renderstate, float partialTick) {
    	super.extractRenderState(entity, renderstate, partialTick);
    	// The field is overwritten each time an entity of this type is extracted.
    	this.entity = entity;
    }

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/wtfisthistexture.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// True for every state, so the base renderer always adds its shaking wobble.
		return true;
	}
}
