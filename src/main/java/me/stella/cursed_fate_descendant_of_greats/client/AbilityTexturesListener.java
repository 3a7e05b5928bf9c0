/*
 * Passes every player that joins a level on the client side to AbilityTexturesProcedure, together
 * with that level.
 */
package me.stella.cursed_fate_descendant_of_greats.client;

import me.stella.cursed_fate_descendant_of_greats.procedures.AbilityTexturesProcedure;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only: swaps in this technique's screen images when a player joins a level.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class AbilityTexturesListener {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// Any Player counts, not only the local one. Other entity types are skipped.
		if (event.getEntity() instanceof Player)
			AbilityTexturesProcedure.execute(event.getLevel(), event.getEntity());
	}
}
