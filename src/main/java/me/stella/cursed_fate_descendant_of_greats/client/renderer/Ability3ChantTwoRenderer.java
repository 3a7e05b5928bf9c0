/*
 * Renders Ability3ChantTwoEntity exactly as Ability3ChantRenderer renders its entity, with the
 * Modeltrans model and one texture.
 */
package me.stella.cursed_fate_descendant_of_greats.client.renderer;

import me.stella.cursed_fate_descendant_of_greats.client.model.Modeltrans;
import me.stella.cursed_fate_descendant_of_greats.entity.Ability3ChantTwoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Ability3ChantTwoRenderer extends MobRenderer<Ability3ChantTwoEntity, Modeltrans<Ability3ChantTwoEntity>> {
    public Ability3ChantTwoRenderer(EntityRendererProvider.Context context) {
        // The Modeltrans instance is built from the context's part tree for its LAYER_LOCATION,
        // and the shadow radius of 0 means no shadow.
        super(context, new Modeltrans<>(context.m_174023_(Modeltrans.LAYER_LOCATION)), 0f);
    }

    @Override
    public ResourceLocation m_5478_(Ability3ChantTwoEntity entity) {
        // The entity argument is ignored, so every instance shares this texture path.
        return new ResourceLocation("cursed_fate_descendant_of_greats:textures/entities/trans.png");
    }
}
