/*
 * Every server tick, for a living player whose persistent "bliss_paranoia_timer" is positive,
 * counts that timer down by 1 and plays effects keyed to its value: footsteps 2.5 blocks behind
 * the player, a rare custom sound at the player, and ink particles 10 blocks off to one side. On
 * the final countdown tick an ellipsis shows above the hotbar.
 */
package net.mcreator.blissjar.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class FakeStepsProcedure {
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        execute(event, event.getEntity());
    }
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null) return;
        if (entity.isAlive() && entity instanceof Player player && entity.level() instanceof ServerLevel level) {
            // A missing key reads as 0, which skips every effect.
            double pTimer = player.getPersistentData().getDouble("bliss_paranoia_timer").orElse(0.0);
            
            // The checks below use the value read before this decrement.
            if (pTimer > 0) {
                player.getPersistentData().putDouble("bliss_paranoia_timer", pTimer - 1.0);
                
                //pasos sigilosos detrás del jugador
                if (pTimer % 100 == 0 && Math.random() < 0.6) {
                    // Subtracting the look vector places the sound behind the player; only X and Z
                    // are used, so it stays at foot height.
                    double pX = player.getX() - player.getLookAngle().x * 2.5;
                    double pZ = player.getZ() - player.getLookAngle().z * 2.5;
                    level.playSound(null, pX, player.getY(), pZ, 
                        net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT.get(net.minecraft.resources.ResourceLocation.parse("block.wood.step")).get(), 
                        SoundSource.AMBIENT, 0.5f, 0.7f);
                }
                
                //sonido raro y poco frecuente junto al jugador
                if (Math.random() < 0.0010D) { 
                    // Rolled every tick, so on average about once per 1000 ticks of the timer.
                    net.minecraft.resources.ResourceLocation soundLoc = net.minecraft.resources.ResourceLocation.parse("blissjar:hesnothere");
                    // Reproducción directa sin consola
                    level.playSound(null, player.getX(), player.getY(), player.getZ(), 
                        net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT.get(soundLoc).get(), 
                        SoundSource.AMBIENT, 0.8f, 1.0f);
                }
                // partículas de tinta a un lado del jugador
                if (pTimer % 400 == 0 && Math.random() < 0.4) {
                    double offset = Math.random() > 0.5 ? 0.8 : -0.8;
                    // Yaw is converted to radians and shifted by 0.8 radians either way, so the
                    // particles land 10 blocks out on the side picked above.
                    double sX = player.getX() + Math.cos(player.getYRot() * (Math.PI / 180.0) + offset) * 10.0;
                    double sZ = player.getZ() + Math.sin(player.getYRot() * (Math.PI / 180.0) + offset) * 10.0;
                    level.sendParticles(net.minecraft.core.particles.ParticleTypes.SQUID_INK, sX, player.getY() + 1.2, sZ, 12, 0.2, 0.7, 0.2, 0.01);
                }
                // True on the last tick, when 1 is read and 0 is written above; a fractional timer
                // below 1 also triggers it once.
                if (pTimer <= 1) {
                    player.displayClientMessage(net.minecraft.network.chat.Component.literal("§7..."), true);
                }
            }
        }
    }
}
