// Stand-in for brigadier's literal and argument builders, in one class.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ArgumentBuilder<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	private Predicate<S> requirement = source -> true;
	public Command<S> command;

	public ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> argument) {
		children.add(argument);
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	/**
	 * Unlike brigadier, the first usable argument child takes any word, even over a matching
	 * literal, and a parse error stops the search.
	 */
	public ArgumentBuilder<S> find(String word, CommandContext<S> context) throws CommandSyntaxException {
		for (ArgumentBuilder<S> child : children) {
			if (!child.requirement.test(context.getSource()))
				continue;
			if (child.type != null) {
				context.arguments.put(child.name, child.type.parse(word));
				return child;
			}
			if (child.name.equals(word))
				return child;
		}
		throw new CommandSyntaxException("Unknown or incomplete command");
	}
}
