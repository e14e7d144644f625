// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Relative;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * A player on the server. Messages it is sent are recorded in receivedMessages, with
 * receivedActionBar telling for each whether it went to the action bar. Teleporting into another
 * level posts PlayerEvent.PlayerChangedDimensionEvent.
 */
public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	public final List<Component> receivedMessages = new ArrayList<>();
	public final List<Boolean> receivedActionBar = new ArrayList<>();

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	@Override
	public ServerLevel level() {
		return (ServerLevel) super.level();
	}

	@Override
	public MinecraftServer getServer() {
		return level().getServer();
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		receivedMessages.add(message);
		receivedActionBar.add(overlay);
	}

	public void sendSystemMessage(Component message) {
		displayClientMessage(message, false);
	}

	@Override
	public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<Relative> relatives, float yRot, float xRot, boolean setCamera) {
		boolean changed = level != level();
		super.teleportTo(level, x, y, z, relatives, yRot, xRot, setCamera);
		if (changed)
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, level.dimension()));
		return true;
	}
}
