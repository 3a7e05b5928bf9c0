/*
 * Sends six cursedfate Addon SetAbility commands, one for each ability slot from 1 to 6, each
 * giving a number and a display name with § formatting codes. Each command runs from a source
 * built at the entity, with permission level 4 and the entity as @s. They run only when the
 * entity's level is not m_5776_ and m_20194_ is not null, so otherwise the method does nothing.
 */
package me.stella.cursed_fate_descendant_of_greats.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class AbiltiesNamesProcedure {
	/**
	 * The names match the headings DescendantofGreatsAbilityDescriptionProcedure gives for
	 * abilities 113 to 118 in slot order. The exception is slot 6, whose name is longer than its
	 * heading.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The same check comes before each command, so each command stands on its own. @s resolves
		// to entity because entity is passed as the source entity.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/cursedfate Addon SetAbility1 @s 2 §8Savage Jaw Strike");
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"/cursedfate Addon SetAbility2 @s 3 §d§kX §6Winged Assassin §d§kX");
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"/cursedfate Addon SetAbility3 @s 1 §2Ribbit §dRibbit");
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/cursedfate Addon SetAbility4 @s 2 §8§lStriking Stampede");
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"/cursedfate Addon SetAbility5 @s 2 §e§l§kXX §e§lCaught in the Headlights §e§l§kXX");
		// §k makes the text render scrambled and §l makes it bold, which frames the name between
		// obscured markers.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"/cursedfate Addon SetAbility6 @s 3 §7§l§kXXX §f§lEight-Handled Sword Divergent Sila Divine General Mahoraga §7§l§kXXX");
	}
}
