/*
 * A client entity model. createBodyLayer builds a mesh of named parts on a 256 by 256 texture, the
 * constructor fetches those parts by name from the baked root, and setupAnim poses them from a
 * LivingEntityRenderState each frame. Most named parts are empty pivots whose geometry sits in
 * rotated cube_r children, so turning a pivot turns its whole limb. setupAnim resets every part
 * before adding leg swing, so the offsets never build up across frames.
 */
package net.mcreator.blissjar.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class Modelmonster extends EntityModel<LivingEntityRenderState> {
	/**
	 * Names this layer blissjar:modelmonster with layer name main; the code that bakes
	 * createBodyLayer and the code that builds this model must use the same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("blissjar", "modelmonster"), "main");
	public final ModelPart Torso;
	public final ModelPart Head;
	public final ModelPart LeftUpperLeg;
	public final ModelPart RightUpperLeg;
	public final ModelPart LeftMiddleLeg;
	public final ModelPart LeftThing;
	public final ModelPart RightThing;
	public final ModelPart RightMiddleLeg;
	public final ModelPart LeftBottomLeg;
	public final ModelPart RightBottomLeg;

	/**
	 * Each getChild name must match a name given to addOrReplaceChild on the root in
	 * createBodyLayer, or the lookup fails when the model is built. Only the ten top-level parts
	 * are fetched; cube_r children move with their parents.
	 */
	public Modelmonster(ModelPart root) {
		super(root);
		this.Torso = root.getChild("Torso");
		this.Head = root.getChild("Head");
		this.LeftUpperLeg = root.getChild("LeftUpperLeg");
		this.RightUpperLeg = root.getChild("RightUpperLeg");
		this.LeftMiddleLeg = root.getChild("LeftMiddleLeg");
		this.LeftThing = root.getChild("LeftThing");
		this.RightThing = root.getChild("RightThing");
		this.RightMiddleLeg = root.getChild("RightMiddleLeg");
		this.LeftBottomLeg = root.getChild("LeftBottomLeg");
		this.RightBottomLeg = root.getChild("RightBottomLeg");
	}

	/**
	 * Box coordinates are in pixels relative to each part's pivot and rotations are in radians;
	 * each texOffs sets where the next box's UV layout starts on the 256 by 256 texture.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The torso has no rotation and joins three boxes at a pivot at y=6: 12 by 10 by 12 from y
		// -10 to 0, an 8 by 22 by 8 core from -12 to 10, and 10 by 10 by 10 from 3 to 13.
		partdefinition.addOrReplaceChild("Torso", CubeListBuilder.create().texOffs(0, 37).addBox(-6.0F, -10.0F, -6.0F, 12.0F, 10.0F, 12.0F, new CubeDeformation(0.0F)).texOffs(42, 84).addBox(-4.0F, -12.0F, -4.0F, 8.0F, 22.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(84, 63)
				.addBox(-5.0F, 3.0F, -5.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 6.0F, 0.0F));
		// The head pivot has an offset and no rotation, so the yaw and pitch that setupAnim
		// assigns are its whole rotation; its 12 by 10 by 8 box spans y -11.25 to -1.25 from the
		// pivot.
		PartDefinition Head = partdefinition.addOrReplaceChild("Head", CubeListBuilder.create().texOffs(74, 84).addBox(-5.0F, -11.25F, -5.75F, 12.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.0F, -4.75F, 1.75F));
		// All four head children pair a zero-width box, drawn as a flat 10 by 2 plane, with a 10
		// by 10 by 4 box; 1.8762 and 1.1781 radians are about 107.5 and 67.5 degrees.
		Head.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(30, 101).addBox(3.0F, -10.0F, 0.0F, 0.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(0, 116).addBox(-6.0F, -10.0F, 2.0F, 10.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-3.5F, -3.75F, -8.0F, -0.1803F, 1.306F, 1.4134F));
		Head.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(38, 101).addBox(3.0F, -10.0F, 6.0F, 0.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(30, 114).addBox(-6.0F, -10.0F, 2.0F, 10.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-9.0F, -1.25F, -5.0F, 0.0F, 1.8762F, 0.0F));
		Head.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(34, 101).addBox(3.0F, -10.0F, 0.0F, 0.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(104, 102).addBox(-6.0F, -10.0F, 2.0F, 10.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.0F, -1.25F, -8.0F, 0.0F, 1.1781F, 0.0F));
		Head.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(120, 33).addBox(3.0F, -10.0F, 6.0F, 0.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(114, 83).addBox(-6.0F, -10.0F, 2.0F, 10.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.0F, -15.0F, -5.0F, 3.1153F, 1.1796F, -1.5881F));
		// Six empty leg pivots sit at y=16, x ±6, z -6, 0 or 6, each with the same two segments: 2
		// by 2 by 9 pitched -pi/4, and 2 by 2 by 13 pitched 1.1781 at offset 2.7, -1.2, -2.7. Only
		// pivot yaw differs: left legs use 0, -pi/4 and -pi/2 for z -6, 0 and 6; right legs use
		// pi/2, 3pi/4 and pi.
		PartDefinition LeftUpperLeg = partdefinition.addOrReplaceChild("LeftUpperLeg", CubeListBuilder.create(), PartPose.offset(6.0F, 16.0F, -6.0F));
		LeftUpperLeg.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(88, 0).addBox(-1.0F, -2.0F, -9.0F, 2.0F, 2.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.7F, -1.2F, -2.7F, 1.1781F, -0.7854F, 0.0F));
		LeftUpperLeg.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(104, 116).addBox(-1.0F, -2.0F, -5.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7854F, -0.7854F, 0.0F));
		PartDefinition RightUpperLeg = partdefinition.addOrReplaceChild("RightUpperLeg", CubeListBuilder.create(), PartPose.offsetAndRotation(-6.0F, 16.0F, -6.0F, 0.0F, 1.5708F, 0.0F));
		RightUpperLeg.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(90, 45).addBox(-1.0F, -2.0F, -9.0F, 2.0F, 2.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.7F, -1.2F, -2.7F, 1.1781F, -0.7854F, 0.0F));
		RightUpperLeg.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(118, 0).addBox(-1.0F, -2.0F, -5.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7854F, -0.7854F, 0.0F));
		PartDefinition LeftMiddleLeg = partdefinition.addOrReplaceChild("LeftMiddleLeg", CubeListBuilder.create(), PartPose.offsetAndRotation(6.0F, 16.0F, 0.0F, 0.0F, -0.7854F, 0.0F));
		LeftMiddleLeg.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(90, 30).addBox(-1.0F, -2.0F, -9.0F, 2.0F, 2.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.7F, -1.2F, -2.7F, 1.1781F, -0.7854F, 0.0F));
		LeftMiddleLeg.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(80, 117).addBox(-1.0F, -2.0F, -5.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7854F, -0.7854F, 0.0F));
		// Both side parts pivot at y=3 and hold three 4 by 4 by 17 boxes with yaw -pi/4 and
		// pitches pi/4, 0 and -pi/4, fanned apart; the right pivot's yaw of 3pi/4 is a half turn
		// from this one's -pi/4.
		PartDefinition LeftThing = partdefinition.addOrReplaceChild("LeftThing", CubeListBuilder.create(), PartPose.offsetAndRotation(6.0F, 3.0F, -1.0F, 0.0F, -0.7854F, 0.0F));
		LeftThing.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(48, 21).addBox(-1.0F, -4.0F, -13.0F, 4.0F, 4.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 4.0F, 1.0F, 0.7854F, -0.7854F, 0.0F));
		LeftThing.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(48, 42).addBox(-1.0F, -4.0F, -13.0F, 4.0F, 4.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, 0.0F, -0.7854F, 0.0F));
		LeftThing.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(46, 0).addBox(-1.0F, -4.0F, -13.0F, 4.0F, 4.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7854F, -0.7854F, 0.0F));
		PartDefinition RightThing = partdefinition.addOrReplaceChild("RightThing", CubeListBuilder.create(), PartPose.offsetAndRotation(-7.0F, 3.0F, 1.0F, 0.0F, 2.3562F, 0.0F));
		RightThing.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(0, 80).addBox(-1.0F, -4.0F, -13.0F, 4.0F, 4.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 4.0F, 1.0F, 0.7854F, -0.7854F, 0.0F));
		// Only the right side part has this extra zero-width box, a flat 14 by 23 plane sharing
		// cube_r15's pose with its 4 by 4 by 17 box.
		RightThing.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(0, 0).addBox(1.0F, -9.0F, -5.0F, 0.0F, 14.0F, 23.0F, new CubeDeformation(0.0F)).texOffs(42, 63).addBox(-1.0F, -4.0F, -13.0F, 4.0F, 4.0F, 17.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, 0.0F, -0.7854F, 0.0F));
		RightThing.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(0, 59).addBox(-1.0F, -4.0F, -13.0F, 4.0F, 4.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7854F, -0.7854F, 0.0F));
		PartDefinition RightMiddleLeg = partdefinition.addOrReplaceChild("RightMiddleLeg", CubeListBuilder.create(), PartPose.offsetAndRotation(-6.0F, 16.0F, 0.0F, 0.0F, 2.3562F, 0.0F));
		RightMiddleLeg.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(0, 101).addBox(-1.0F, -2.0F, -9.0F, 2.0F, 2.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.7F, -1.2F, -2.7F, 1.1781F, -0.7854F, 0.0F));
		RightMiddleLeg.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(120, 11).addBox(-1.0F, -2.0F, -5.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7854F, -0.7854F, 0.0F));
		PartDefinition LeftBottomLeg = partdefinition.addOrReplaceChild("LeftBottomLeg", CubeListBuilder.create(), PartPose.offsetAndRotation(6.0F, 16.0F, 6.0F, 0.0F, -1.5708F, 0.0F));
		LeftBottomLeg.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(90, 15).addBox(-1.0F, -2.0F, -9.0F, 2.0F, 2.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.7F, -1.2F, -2.7F, 1.1781F, -0.7854F, 0.0F));
		LeftBottomLeg.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(58, 117).addBox(-1.0F, -2.0F, -5.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7854F, -0.7854F, 0.0F));
		PartDefinition RightBottomLeg = partdefinition.addOrReplaceChild("RightBottomLeg", CubeListBuilder.create(), PartPose.offsetAndRotation(-6.0F, 16.0F, 6.0F, 0.0F, 3.1416F, 0.0F));
		RightBottomLeg.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(74, 102).addBox(-1.0F, -2.0F, -9.0F, 2.0F, 2.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.7F, -1.2F, -2.7F, 1.1781F, -0.7854F, 0.0F));
		RightBottomLeg.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(120, 22).addBox(-1.0F, -2.0F, -5.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7854F, -0.7854F, 0.0F));
		// Every texOffs above is scaled against this 256 by 256 size, so a texture image of
		// another size is sampled at the wrong places.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Called with the entity's render state: walkAnimationPos sets leg phase, walkAnimationSpeed
	 * the swing size, and yRot and xRot, in degrees, the head turn.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// This reset must come first: the leg lines add to yRot, so without it each frame's swing
		// would pile onto the last and the legs would keep turning.
		this.root().getAllParts().forEach(ModelPart::resetPose);
		// cos keeps each swing between -limbSwingAmount and +limbSwingAmount radians around the
		// leg's own yaw, so at speed 0 each leg keeps its direction. The -1 factor puts a leg in
		// opposite phase to one using +1.
		this.LeftBottomLeg.yRot += Mth.cos(limbSwing * 1F) * -1F * limbSwingAmount;
		// Dividing by 180/pi turns degrees into radians: a netHeadYaw of 90 gives 1.5708.
		this.Head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.Head.xRot = headPitch / (180F / (float) Math.PI);
		// Only RightUpperLeg uses +1 at frequency 1: at limbSwing 0 and speed 0.5 it gains +0.5,
		// while LeftUpperLeg, LeftMiddleLeg and LeftBottomLeg each gain -0.5.
		this.RightUpperLeg.yRot += Mth.cos(limbSwing * 1F) * 1F * limbSwingAmount;
		this.LeftMiddleLeg.yRot += Mth.cos(limbSwing * 1F) * -1F * limbSwingAmount;
		// RightMiddleLeg and RightBottomLeg move together on a slower cycle: 0.6662 stretches the
		// period to about 9.4 units of limbSwing against 2pi for the others, and adding pi flips
		// the sign, so at limbSwing 0 and speed 0.5 each gains -0.5. Because the periods differ,
		// their phase drifts against the other legs.
		this.RightMiddleLeg.yRot += Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.RightBottomLeg.yRot += Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.LeftUpperLeg.yRot += Mth.cos(limbSwing * 1F) * -1F * limbSwingAmount;
	}
}
