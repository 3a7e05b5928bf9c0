/*
 * On the client only, binds each registered entity type to its renderer constructor when the
 * renderer registration event fires. Because the subscriber is limited to Dist.CLIENT, the
 * renderer classes are never referenced on a dedicated server.
 */
package me.stella.cursed_fate_descendant_of_greats.init;

import me.stella.cursed_fate_descendant_of_greats.client.renderer.Ability1VisualAirRenderer;
import me.stella.cursed_fate_descendant_of_greats.client.renderer.Ability3ChantRenderer;
import me.stella.cursed_fate_descendant_of_greats.client.renderer.Ability3ChantTwoRenderer;
import me.stella.cursed_fate_descendant_of_greats.client.renderer.NueBallRenderer;
import me.stella.cursed_fate_descendant_of_greats.client.renderer.TongueRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CursedFateDescendantOfGreatsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each of the five types in CursedFateDescendantOfGreatsModEntities appears here exactly
		// once, so a newly added type also needs a line here to be drawn.
		event.registerEntityRenderer(CursedFateDescendantOfGreatsModEntities.ABILITY_1_VISUAL_AIR.get(), Ability1VisualAirRenderer::new);
		event.registerEntityRenderer(CursedFateDescendantOfGreatsModEntities.NUE_BALL.get(), NueBallRenderer::new);
		event.registerEntityRenderer(CursedFateDescendantOfGreatsModEntities.TONGUE.get(), TongueRenderer::new);
		event.registerEntityRenderer(CursedFateDescendantOfGreatsModEntities.ABILITY_3_CHANT.get(), Ability3ChantRenderer::new);
		event.registerEntityRenderer(CursedFateDescendantOfGreatsModEntities.ABILITY_3_CHANT_TWO.get(), Ability3ChantTwoRenderer::new);
	}
}
