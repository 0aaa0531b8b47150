/*
 * Records where and when a player dies on the server. It stores this as that player's death
 * record, then pushes a fresh tracker snapshot to that player's client.
 */
package com.mellador.chronocompassmod.event;

import com.mellador.chronocompassmod.network.SyncTrackerDataPayload;
import com.mellador.chronocompassmod.tracker.TrackerType;
import com.mellador.chronocompassmod.tracker.TrackingRecord;
import com.mellador.chronocompassmod.tracker.TrackingStorage;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class DeathEvents {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Only player deaths are recorded; other living entities that die are ignored.
            if (entity instanceof ServerPlayer player) {
                ServerLevel level = player.level();
                BlockPos pos = player.blockPosition();
                // The record keeps the level's game time at death, not wall-clock time.
                long tick = level.getGameTime();

                TrackingStorage.setDeath(player.getUUID(), new TrackingRecord(TrackerType.DEATH, pos, tick));
                SyncTrackerDataPayload.sendTo(player);
            }
        });
    }
}
