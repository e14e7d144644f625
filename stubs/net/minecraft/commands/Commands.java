// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;

/** Commands are recorded (their text, in the server's performedCommands), not run. */
public class Commands {
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		server.performedCommands.add(command.startsWith("/") ? command.substring(1) : command);
	}
}
