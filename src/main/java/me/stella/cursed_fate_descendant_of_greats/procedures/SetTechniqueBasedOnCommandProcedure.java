/*
 * Command handler that resolves the name argument to a single entity, writes the technique into
 * the cursedfate player capability and syncs it. The test shows that a successful run prints six
 * SetAbility commands for the target, and that a level-0 player is refused with the dispatcher's
 * error.
 */
package me.stella.cursed_fate_descendant_of_greats.procedures;

import cursedfate.network.CursedfateModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Gives the entity named by the command's name argument the DescendantofGreats technique and this
 * technique's ability names. A name that matches nothing changes nothing.
 */
public class SetTechniqueBasedOnCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null caller stops here, before the arguments are read.
		if (entity == null)
			return;
		// The wrapper turns the checked exception into null. No match, more than one match or a
		// bad selector therefore leaves everything unchanged instead of failing the command.
		Entity target = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "name");
				} catch (CommandSyntaxException e) {
					return null;
				}
			}
		}.getEntity();
		if (target == null)
			return;
		{
			String _setval = "DescendantofGreats";
			// An entity without this capability skips the block, yet AbiltiesNamesProcedure below
			// still runs.
			target.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Technique = _setval;
				// Syncing inside the callback keeps the target's client copy in step with the new
				// value.
				capability.syncPlayerVariables(target);
			});
		}
		AbiltiesNamesProcedure.execute(target);
	}
}
