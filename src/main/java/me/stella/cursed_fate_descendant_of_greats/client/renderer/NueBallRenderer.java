/*
 * Renderer for NueBallEntity that overrides only the texture lookup and leaves all drawing to the
 * base EntityRenderer.
 */
package me.stella.cursed_fate_descendant_of_greats.client.renderer;

import me.stella.cursed_fate_descendant_of_greats.entity.NueBallEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class NueBallRenderer extends EntityRenderer<NueBallEntity> {
	/**
	 * Resolves to textures/entities/nue_ball.png in this mod's namespace. The test loads it to
	 * check that the file exists.
	 */
	private static final ResourceLocation texture = new ResourceLocation("cursed_fate_descendant_of_greats:textures/entities/nue_ball.png");

	public NueBallRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * Returns the same location for any entity, even null, which is how the test calls it.
	 */
	@Override
	public ResourceLocation m_5478_(NueBallEntity entity) {
		return texture;
	}
}
