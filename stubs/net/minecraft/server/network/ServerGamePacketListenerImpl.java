// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** The player's connection. disconnect records the reason and takes the player out of the game. */
public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;
	/** The reason given to disconnect, or null while connected. */
	public Component disconnected;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void disconnect(Component reason) {
		if (disconnected == null) {
			disconnected = reason;
			player.remove(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
		}
	}
}
