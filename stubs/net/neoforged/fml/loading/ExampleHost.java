// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.neoforged.fml.loading;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

/**
 * The example: plays the host's part only. It loads the mod, starts a server, puts a player on
 * stone, spawns the mod's cow_disguise behind the player, runs ticks and prints what the mod did.
 */
public class ExampleHost {
	public static void main(String[] args) {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.overworld();
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				overworld.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState());
		ServerPlayer player = new ServerPlayer(overworld, "Dev");
		player.setPos(0.5, 64, 0.5);
		overworld.addFreshEntity(player);
		// The player faces +z; the mob stands behind, out of sight.
		Entity mob = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("blissjar:cow_disguise")).orElseThrow().value().create(overworld, EntitySpawnReason.EVENT);
		mob.setPos(0.5, 64, -6.5);
		overworld.addFreshEntity(mob);
		System.out.println("spawned " + mob.getType() + " at " + mob.position() + " beside " + player.getName().getString() + " at " + player.position());

		Set<Entity> seen = new HashSet<>();
		for (ServerLevel level : server.getAllLevels())
			level.getAllEntities().forEach(seen::add);
		int messages = 0;
		ServerLevel where = overworld;
		for (int tick = 1; tick <= 40; tick++) {
			server.tickServer();
			Set<Entity> now = new HashSet<>();
			for (ServerLevel level : server.getAllLevels())
				level.getAllEntities().forEach(now::add);
			for (Entity e : now)
				if (!seen.contains(e))
					System.out.println("tick " + tick + ": " + e.getType() + " appeared in " + e.level().dimension().location() + " at " + e.position());
			for (Entity e : seen)
				if (!now.contains(e))
					System.out.println("tick " + tick + ": " + e.getType() + " vanished from " + e.level().dimension().location());
			seen = now;
			if (player.level() != where) {
				where = (ServerLevel) player.level();
				System.out.println("tick " + tick + ": the player was sent to " + where.dimension().location() + " at " + player.position());
			}
			for (; messages < player.receivedMessages.size(); messages++)
				System.out.println("tick " + tick + ": the player was told \"" + player.receivedMessages.get(messages).getString() + "\"");
		}
		System.out.println("the player is in " + player.level().dimension().location() + " at " + player.position() + ", health " + player.getHealth());
		System.out.println("sounds played: " + server.overworld().playedSounds.size() + ", commands performed: " + server.performedCommands);
	}
}
