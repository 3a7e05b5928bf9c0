/*
 * Clears the MahoragaWheel flag in this mod's player-variables capability and syncs it with
 * syncPlayerVariables; an entity without the capability is left as it is.
 */
package me.stella.cursed_fate_descendant_of_greats.procedures;

import me.stella.cursed_fate_descendant_of_greats.network.CursedFateDescendantOfGreatsModVariables;

import net.minecraft.world.entity.Entity;

public class MahoragaCounterEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(CursedFateDescendantOfGreatsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MahoragaWheel = false;capability.syncPlayerVariables(entity);
		});
	}
}
