// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class Commands {
	/**
	 * Starts empty here; Minecraft's Commands registers every vanilla command when built.
	 */
	private final CommandDispatcher<CommandSourceStack> f_82090_ = new CommandDispatcher<>();

	public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new ArgumentBuilder<>(name, null); }

	public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, ArgumentType<?> type) {
		return new ArgumentBuilder<>(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() { return f_82090_; }

	public void m_230957_(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		System.out.println("[" + source.m_81368_() + "] /" + command);
		try {
			f_82090_.execute(command, source);
		} catch (Exception e) { System.out.println(e.getMessage()); }
	}
}
