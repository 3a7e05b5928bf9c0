// Stand-in for Minecraft's EntityArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() { return new EntityArgument(); }

	public String parse(String word) { return word; }

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		// Only @s and exact player names resolve here; Minecraft's EntityArgument reads full
		// selectors and UUIDs.
		Entity entity = "@s".equals(selector) ? source.m_81373_()
				: source.m_81372_().m_6907_().stream().filter(player -> player.m_7755_().getString().equals(selector)).findFirst().orElse(null);
		if (entity == null)
			throw new CommandSyntaxException("No entity was found");
		return entity;
	}
}
