/*
 * Draws the fake bliss mob with the blessed model and a 0.5-block shadow, using one texture for
 * both the base pass and an emissive layer drawn over it. Before each render the renderer copies
 * entity data into a plain living-entity render state and keeps the last extracted entity in a
 * field. The shaking flag is forced on.
 */
package net.mcreator.blissjar.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.blissjar.client.model.Modelblessed;
import net.mcreator.blissjar.entity.FakeBlissEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class FakeBlissRenderer extends MobRenderer<FakeBlissEntity, LivingEntityRenderState, Modelblessed> {
	private FakeBlissEntity entity = null;

	public FakeBlissRenderer(EntityRendererProvider.Context context) {
		// The plain blessed model is used here with no animation subclass, so the parts keep
		// whatever pose the model itself sets.
		super(context, new Modelblessed(context.bakeLayer(Modelblessed.LAYER_LOCATION)), (float) 0.5);
		this.addLayer(new RenderLayer<>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("blissjar:textures/entities/bliss.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderstate, float limbSwing, float limbSwingAmount) {
    			// The bliss texture is drawn here a second time in the full-bright eyes type, so
    			// the same pixels show both lit and unlit.
    			VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
    			// The white-flash amount 0 leaves only the hurt tint from the render state on the
    			// glow pass.
    			this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderstate, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FakeBlissEntity entity, LivingEntityRenderState renderstate, float partialTick) {
    	super.extractRenderState(entity, renderstate, partialTick);
    	// The field is replaced on each extraction, so it always points at the last fake bliss mob
    	// extracted.
    	this.entity = entity;
    }

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return ResourceLocation.parse("blissjar:textures/entities/bliss.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Every state reports shaking, so the wobble from the base renderer is applied to this mob
		// at all times.
		return true;
	}
}
