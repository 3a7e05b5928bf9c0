// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.util.*;
import net.minecraft.nbt.CompoundTag;

/**
 * Tags are queued as objects, not written as bytes as in Minecraft's FriendlyByteBuf.
 */
public class FriendlyByteBuf {
	private final Deque<CompoundTag> written = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		written.add(tag);
		return this;
	}

	public CompoundTag m_130260_() { return written.poll(); }
}
