package me.stella.cursed_fate_descendant_of_greats.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/**
 * Sets the six ability slot names for this technique by running cursedfate Addon SetAbility
 * commands as the entity at permission level 4.
 */
public class AbiltiesNamesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Entity _ent = entity;
		// Each command runs only on the server side and only when a server exists, so on the
		// client this method does nothing.
		if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
			_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
					_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/cursedfate Addon SetAbility1 @s 2 §8Savage Jaw Strike");
		Entity _ent1 = entity;
		if (!_ent1.m_9236_().m_5776_() && _ent1.m_20194_() != null)
			_ent1.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, _ent1.m_20182_(), _ent1.m_20155_(), _ent1.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent1.m_7755_().getString(), _ent1.m_5446_(), _ent1.m_9236_().m_7654_(), _ent1),
					"/cursedfate Addon SetAbility2 @s 3 §d§kX §6Winged Assassin §d§kX");
		Entity _ent2 = entity;
		if (!_ent2.m_9236_().m_5776_() && _ent2.m_20194_() != null)
			_ent2.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, _ent2.m_20182_(), _ent2.m_20155_(), _ent2.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent2.m_7755_().getString(), _ent2.m_5446_(), _ent2.m_9236_().m_7654_(), _ent2),
					"/cursedfate Addon SetAbility3 @s 1 §2Ribbit §dRibbit");
		Entity _ent3 = entity;
		if (!_ent3.m_9236_().m_5776_() && _ent3.m_20194_() != null)
			_ent3.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent3.m_20182_(), _ent3.m_20155_(), _ent3.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent3.m_7755_().getString(),
					_ent3.m_5446_(), _ent3.m_9236_().m_7654_(), _ent3), "/cursedfate Addon SetAbility4 @s 2 §8§lStriking Stampede");
		Entity _ent4 = entity;
		if (!_ent4.m_9236_().m_5776_() && _ent4.m_20194_() != null)
			_ent4.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, _ent4.m_20182_(), _ent4.m_20155_(), _ent4.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent4.m_7755_().getString(), _ent4.m_5446_(), _ent4.m_9236_().m_7654_(), _ent4),
					"/cursedfate Addon SetAbility5 @s 2 §e§l§kXX §e§lCaught in the Headlights §e§l§kXX");
		Entity _ent5 = entity;
		if (!_ent5.m_9236_().m_5776_() && _ent5.m_20194_() != null)
			_ent5.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, _ent5.m_20182_(), _ent5.m_20155_(), _ent5.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent5.m_7755_().getString(), _ent5.m_5446_(), _ent5.m_9236_().m_7654_(), _ent5),
					"/cursedfate Addon SetAbility6 @s 3 §7§l§kXXX §f§lEight-Handled Sword Divergent Sila Divine General Mahoraga §7§l§kXXX");
	}
}
