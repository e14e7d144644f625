// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

/** Who performs a command, on which server, with which permission level. */
public class CommandSourceStack {
	private final Entity entity;
	private final MinecraftServer server;
	private final int permission;

	public CommandSourceStack(Entity entity, MinecraftServer server, int permission) {
		this.entity = entity;
		this.server = server;
		this.permission = permission;
	}

	public CommandSourceStack withPermission(int permission) {
		return new CommandSourceStack(entity, server, permission);
	}
}
