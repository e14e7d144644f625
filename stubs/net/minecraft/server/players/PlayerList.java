// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** The players of all levels. */
public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		List<ServerPlayer> list = new ArrayList<>();
		for (ServerLevel level : server.getAllLevels())
			list.addAll(level.players());
		return list;
	}

	/** Recorded in the server's broadcastMessages and sent to every player. */
	public void broadcastSystemMessage(Component message, boolean overlay) {
		server.broadcastMessages.add(message);
		for (ServerPlayer player : getPlayers())
			player.displayClientMessage(message, overlay);
	}
}
