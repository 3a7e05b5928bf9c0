// Stand-in for Minecraft's client start, the example: loads the mods as a client with its integrated
// server, has the player named on the command line join the world as an operator, ticks the server 20
// times a second, and runs each line typed at the console as a command from that player.
package net.minecraft.client.main;

import java.io.*;
import java.util.concurrent.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.join(args.length > 0 ? args[0] : "Dev", 4);
		Minecraft.m_91087_().join(player);
		System.out.println(player.m_7755_().getString() + " joined the world; type commands, end with Ctrl-D");
		ScheduledExecutorService serverThread = Executors.newSingleThreadScheduledExecutor();
		serverThread.scheduleAtFixedRate(server::tick, 0, 50, TimeUnit.MILLISECONDS);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			String command = line;
			if (!command.isBlank())
				serverThread.submit(() -> server.m_129892_().m_230957_(player.m_20203_(), command)).get();
		}
		serverThread.shutdownNow();
	}
}
