/*
 * Draws Ability1VisualAirEntity as a mob using the Modeltrans model and a single fixed texture.
 */
package me.stella.cursed_fate_descendant_of_greats.client.renderer;

import me.stella.cursed_fate_descendant_of_greats.client.model.Modeltrans;
import me.stella.cursed_fate_descendant_of_greats.entity.Ability1VisualAirEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Ability1VisualAirRenderer extends MobRenderer<Ability1VisualAirEntity, Modeltrans<Ability1VisualAirEntity>> {
    public Ability1VisualAirRenderer(EntityRendererProvider.Context context) {
        // The model is built from the context's part tree for Modeltrans.LAYER_LOCATION, and a
        // shadow radius of 0 means no shadow is drawn.
        super(context, new Modeltrans<>(context.m_174023_(Modeltrans.LAYER_LOCATION)), 0f);
    }

    @Override
    public ResourceLocation m_5478_(Ability1VisualAirEntity entity) {
        // Every entity gets the same path, and a new ResourceLocation is made on each call.
        return new ResourceLocation("cursed_fate_descendant_of_greats:textures/entities/trans.png");
    }
}
