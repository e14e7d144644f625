// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * One baked part: its boxes, its named children and its current pose, which models and
 * animations change and resetPose puts back to the rest pose it was baked with.
 */
public class ModelPart {
	public float x, y, z;
	public float xRot, yRot, zRot;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** This part and every descendant, parents before children. */
	public List<ModelPart> getAllParts() {
		List<ModelPart> all = new ArrayList<>();
		all.add(this);
		for (ModelPart child : children.values())
			all.addAll(child.getAllParts());
		return all;
	}

	/** Every descendant by its name (the first one found wins); null for an unknown name. */
	public Function<String, ModelPart> createPartLookup() {
		Map<String, ModelPart> byName = new HashMap<>();
		collect(byName);
		return byName::get;
	}

	private void collect(Map<String, ModelPart> byName) {
		children.forEach((name, child) -> {
			byName.putIfAbsent(name, child);
			child.collect(byName);
		});
	}

	public void setInitialPose(PartPose pose) {
		this.initialPose = pose;
		resetPose();
	}

	public void resetPose() {
		x = initialPose.x();
		y = initialPose.y();
		z = initialPose.z();
		xRot = initialPose.xRot();
		yRot = initialPose.yRot();
		zRot = initialPose.zRot();
	}

	/** Draws the boxes of this part and its children under this part's pose. */
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		poseStack.pushPose();
		poseStack.translate(x / 16F, y / 16F, z / 16F);
		poseStack.rotateZ(zRot);
		poseStack.rotateY(yRot);
		poseStack.rotateX(xRot);
		for (Cube cube : cubes)
			cube.render(poseStack, buffer, packedLight, packedOverlay);
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/** A box from (minX, minY, minZ) to (maxX, maxY, maxZ) in pixels, textured from (u, v) of the sheet. */
	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, float u, float v) {
		void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
			float[][] faces = {
					{minX, minY, minZ, maxX, minY, minZ, maxX, maxY, minZ, minX, maxY, minZ}, {minX, minY, maxZ, minX, maxY, maxZ, maxX, maxY, maxZ, maxX, minY, maxZ},
					{minX, minY, minZ, minX, maxY, minZ, minX, maxY, maxZ, minX, minY, maxZ}, {maxX, minY, minZ, maxX, minY, maxZ, maxX, maxY, maxZ, maxX, maxY, minZ},
					{minX, minY, minZ, minX, minY, maxZ, maxX, minY, maxZ, maxX, minY, minZ}, {minX, maxY, minZ, maxX, maxY, minZ, maxX, maxY, maxZ, minX, maxY, maxZ}};
			for (float[] face : faces) {
				for (int i = 0; i < 12; i += 3) {
					float[] p = poseStack.transform(face[i] / 16F, face[i + 1] / 16F, face[i + 2] / 16F);
					buffer.addVertex(p[0], p[1], p[2], u, v, packedOverlay, packedLight);
				}
			}
		}
	}
}
