/*
 * Registers an operator-gated server command, cursedfate SetTechnique DescendantofGreats followed
 * by an entity argument called "name", and passes the command context and an acting entity to
 * SetTechniqueBasedOnCommandProcedure.
 */
package me.stella.cursed_fate_descendant_of_greats.command;

import me.stella.cursed_fate_descendant_of_greats.procedures.SetTechniqueBasedOnCommandProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetTechniqueCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires check sits on the root node, so it gates every branch nested below it.
		event.getDispatcher().register(Commands.m_82127_("cursedfate").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("SetTechnique")
				.then(Commands.m_82127_("DescendantofGreats")
				.then(Commands.m_82129_("name", EntityArgument.m_91466_())
				.executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// Console and command blocks have no entity; fall back to a fake player
			if (entity == null && world instanceof ServerLevel _servLevel)
					entity = FakePlayerFactory.getMinecraft(_servLevel);
			// The whole context is passed on so the procedure can read the "name" argument itself.
			SetTechniqueBasedOnCommandProcedure.execute(arguments, entity);
			// Returns 0 however the procedure turns out.
			return 0;
		})))));
	}
}
