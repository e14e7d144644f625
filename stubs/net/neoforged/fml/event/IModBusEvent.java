// Stand-in of the host (Minecraft/NeoForge) for blissjar: plain, only what the mod calls.
package net.neoforged.fml.event;

/**
 * Marks the events posted on a mod's own event bus rather than NeoForge.EVENT_BUS.
 */
public interface IModBusEvent {
}
