/*
 * On the client, registers two model layer definitions, pairing each model class's LAYER_LOCATION
 * with its createBodyLayer factory.
 */
package me.stella.cursed_fate_descendant_of_greats.init;

import me.stella.cursed_fate_descendant_of_greats.client.model.ModelMahoragaWheel;
import me.stella.cursed_fate_descendant_of_greats.client.model.Modeltrans;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CursedFateDescendantOfGreatsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Taking both the location and the factory from the same class keeps each layer name tied
		// to its own geometry.
		event.registerLayerDefinition(Modeltrans.LAYER_LOCATION, Modeltrans::createBodyLayer);
		event.registerLayerDefinition(ModelMahoragaWheel.LAYER_LOCATION, ModelMahoragaWheel::createBodyLayer);
	}
}
