/*
 * Keeps a per-player link to a wandering trader's UUID in TrackingStorage. A trader that loads is
 * given to online players who have no link yet. A trader that unloads clears the link of players
 * pointing at it. Every 100 server ticks, a scan of all levels fills any empty links again.
 */
package com.mellador.chronocompassmod.event;

import com.mellador.chronocompassmod.tracker.TrackingStorage;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TraderEvents {

    /**
     * Counts server ticks since the last scan and is reset to 0 when it reaches 100.
     */
    private static int tickCounter = 0;

    public static void register() {
        // Track when traders load
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            if (entity instanceof WanderingTrader trader) {
                UUID traderUuid = trader.getUUID();

                // Associate this trader with every online player that has no trader yet
                for (ServerPlayer player : level.getServer().getPlayerList().getPlayers()) {
                    // Players who already have a link keep their trader, so the first trader to
                    // load wins for them.
                    if (TrackingStorage.getTraderUuid(player.getUUID()) == null) {
                        TrackingStorage.setTraderUuid(player.getUUID(), traderUuid);
                    }
                }
            }
        });

        ServerEntityEvents.ENTITY_UNLOAD.register((entity, level) -> {
            if (entity instanceof WanderingTrader trader) {
                UUID traderUuid = trader.getUUID();

                for (ServerPlayer player : level.getServer().getPlayerList().getPlayers()) {
                    UUID stored = TrackingStorage.getTraderUuid(player.getUUID());
                    // Calling equals on traderUuid handles players with no stored trader, where
                    // stored is null.
                    if (traderUuid.equals(stored)) {
                        TrackingStorage.clearTrader(player.getUUID());
                    }
                }
            }
        });

        ServerTickEvents.END_SERVER_TICK.register(TraderEvents::onServerTick);
    }

    private static void onServerTick(MinecraftServer server) {
        tickCounter++;
        // At 20 ticks per second, this gives one scan about every five seconds.
        if (tickCounter < 100) return;
        tickCounter = 0;

        for (ServerLevel level : server.getAllLevels()) {
            // The box is centred on the origin and, since ofSize takes full sizes, reaches
            // 15,000,000 blocks each way on x and z and 256 up and down on y.
            List<? extends WanderingTrader> traders = level.getEntitiesOfClass(
                    WanderingTrader.class,
                    AABB.ofSize(
                            new Vec3(0, 0, 0),
                            30_000_000, 512, 30_000_000
                    )
            );

            if (!traders.isEmpty()) {
                // Only the first trader found in a level is used, and a later level's trader fills
                // only players still unlinked after the earlier levels.
                UUID traderUuid = traders.getFirst().getUUID();
                for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                    if (TrackingStorage.getTraderUuid(player.getUUID()) == null) {
                        TrackingStorage.setTraderUuid(player.getUUID(), traderUuid);
                    }
                }
            }
        }
    }
}
