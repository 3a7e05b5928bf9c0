// Stand-in for brigadier's CommandContext: the source and the parsed arguments of one run.
package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

public class CommandContext<S> {
	private final S source;
	public final Map<String, Object> arguments = new HashMap<>();

	public CommandContext(S source) {
		this.source = source;
	}

	public S getSource() {
		return source;
	}

	public <V> V getArgument(String name, Class<V> clazz) {
		return clazz.cast(arguments.get(name));
	}
}
