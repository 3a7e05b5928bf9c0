// Stand-in for Forge's FakePlayer.
package net.minecraftforge.common.util;

import net.minecraft.server.level.*;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) { super(level, name, 0); }
}
