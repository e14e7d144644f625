// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/**
 * An extra pass drawn after the renderer's model, usually with the parent's model.
 */
public abstract class RenderLayer<S extends EntityRenderState, M extends EntityModel<? super S>> {
	private final LivingEntityRenderer<?, ?, M> renderer;

	public RenderLayer(LivingEntityRenderer<?, ?, M> renderer) {
		this.renderer = renderer;
	}

	public M getParentModel() {
		return renderer.getModel();
	}

	/** yRot and xRot are the head yaw and pitch of the state, in degrees. */
	public abstract void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, S state, float yRot, float xRot);
}
