/*
 * Builds a fixed, unanimated model whose only geometry is a spoked wheel hanging under Head, while
 * RightArm, LeftArm, Body, RightLeg and LeftLeg are empty parts posed at 0, 24, 0. createBodyLayer
 * builds the part tree on a 128 by 128 texture layout. The constructor pulls the named parts back
 * out of the root it is given, and the render method draws the six top-level parts in turn. The
 * animation hook is empty, so the pose from createBodyLayer is the one drawn every frame.
 */
package me.stella.cursed_fate_descendant_of_greats.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelMahoragaWheel<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key made of this model's namespace, its name and the "main" layer name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cursed_fate_descendant_of_greats", "model_mahoraga_wheel"), "main");
	/**
	 * Only Head carries geometry, through its wheel child; the five parts below hold no cubes.
	 */
	public final ModelPart Head;
	/**
	 * Child of Head rather than of the root, so it follows any pose given to Head.
	 */
	public final ModelPart wheel;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart Body;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Each name must match a part name in createBodyLayer exactly; wheel is looked up on Head
	 * because createBodyLayer attaches it there.
	 */
	public ModelMahoragaWheel(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.wheel = this.Head.m_171324_("wheel");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.Body = root.m_171324_("Body");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head has no cubes of its own and only serves as the pivot for the wheel.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The wheel's own cubes make one straight bar along z: a 3-wide hub, an 11-long spoke from
		// 1.5 to 12.5 out on each side, and a 3-wide knob at each end, 31 long in all. The -13.25
		// offset under Head, which sits at y 24, puts the wheel centre at 24 - 13.25 = 10.75.
		PartDefinition wheel = Head.m_171599_("wheel", CubeListBuilder.m_171558_().m_171514_(52, 36).m_171488_(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.0F, -1.0F, -12.5F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 42).m_171488_(-1.5F, -1.5F, -15.5F, 3.0F, 3.0F, 3.0F , new CubeDeformation(0.0F))
		.m_171514_(0, 13).m_171488_(-1.0F, -1.0F, 1.5F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 52).m_171488_(-1.5F, -1.5F, 12.5F, 3.0F, 3.0F, 3.0F , new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -13.25F, 0.0F));

		// cube_r1 to cube_r6 add eight 8-long rim bars around the hub: two each in cube_r1 and
		// cube_r2, and one in each of the other four.
		wheel.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(52, 24).m_171488_(-4.0599F, -1.25F, 6.89F, 8.0F, 2.5F, 2.5F, new CubeDeformation(0.0F))
		.m_171514_(22, 52).m_171488_(-3.9401F, -1.25F, -9.39F, 8.0F, 2.5F, 2.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

		wheel.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(52, 18).m_171488_(-3.9401F, -1.25F, 6.89F, 8.0F, 2.5F, 2.5F, new CubeDeformation(0.0F))
		.m_171514_(52, 12).m_171488_(-4.0599F, -1.25F, -9.39F, 8.0F, 2.5F, 2.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -3.1416F, 0.3927F, 3.1416F));

		// cube_r3 to cube_r6 sit 8.5 to either side in x and 0.75 to either side in z, turned by
		// plus or minus 1.1781 so that paired bars angle in opposite directions.
		wheel.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(52, 30).m_171488_(-6.5F, -1.25F, -1.25F, 8.0F, 2.5F, 2.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5F, 0.0F, -0.75F, 0.0F, -1.1781F, 0.0F));

		wheel.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(52, 6).m_171488_(-1.5F, -1.25F, -1.25F, 8.0F, 2.5F, 2.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5F, 0.0F, -0.75F, 0.0F, 1.1781F, 0.0F));

		wheel.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(-1.5F, -1.25F, -1.25F, 8.0F, 2.5F, 2.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5F, 0.0F, 0.75F, 0.0F, -1.1781F, 0.0F));

		wheel.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(-6.5F, -1.25F, -1.25F, 8.0F, 2.5F, 2.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5F, 0.0F, 0.75F, 0.0F, 1.1781F, 0.0F));

		// cube_r7 repeats the wheel's bar turned 0.7854 about y, and cube_r9 turns it 1.5708.
		// cube_r8 adds turns of 3.1416 about x and z, which mirror it onto the other diagonal, so
		// the four bars lie 45 degrees apart.
		wheel.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(26, 39).m_171488_(-1.0F, -1.0F, -12.5F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 58).m_171488_(-1.5F, -1.5F, -15.5F, 3.0F, 3.0F, 3.0F , new CubeDeformation(0.0F))
		.m_171514_(24, 58).m_171488_(-1.5F, -1.5F, 12.5F, 3.0F, 3.0F, 3.0F , new CubeDeformation(0.0F))
		.m_171514_(0, 39).m_171488_(-1.0F, -1.0F, 1.5F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		wheel.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(12, 58).m_171488_(-1.5F, -1.5F, 12.5F, 3.0F, 3.0F, 3.0F , new CubeDeformation(0.0F))
		.m_171514_(26, 26).m_171488_(-1.0F, -1.0F, 1.5F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 13).m_171488_(-1.0F, -1.0F, -12.5F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 58).m_171488_(-1.5F, -1.5F, -15.5F, 3.0F, 3.0F, 3.0F , new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -3.1416F, 0.7854F, 3.1416F));

		wheel.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(56, 54).m_171488_(-1.5F, -1.5F, 12.5F, 3.0F, 3.0F, 3.0F , new CubeDeformation(0.0F))
		.m_171514_(26, 0).m_171488_(-1.0F, -1.0F, 1.5F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 26).m_171488_(-1.0F, -1.0F, -12.5F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 48).m_171488_(-1.5F, -1.5F, -15.5F, 3.0F, 3.0F, 3.0F , new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// These parts are empty placeholders; removing one also means removing its field, its
		// lookup and its render call, since the constructor looks each one up by name.
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Left empty, so the entity, limb and head values never move the wheel from its
	 * createBodyLayer angles.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Every top-level part gets the same light, overlay and colour; wheel is drawn through
		// Head, and the empty parts add no vertices.
		this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
