/*
 * Stores each lightning bolt that loads into a server level as a lightning record, with its block
 * position and the level's game time.
 */
package com.mellador.chronocompassmod.event;

import com.mellador.chronocompassmod.tracker.TrackerType;
import com.mellador.chronocompassmod.tracker.TrackingRecord;
import com.mellador.chronocompassmod.tracker.TrackingStorage;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LightningBolt;

public class LightningEvents {

    public static void register() {
        // Entity load fires as the bolt enters the level and serves as the moment of the strike;
        // unlike deaths, nothing is synced to clients here.
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            if (entity instanceof LightningBolt bolt) {
                BlockPos pos = bolt.blockPosition();
                long tick = level.getGameTime();

                TrackingStorage.addLightning(new TrackingRecord(TrackerType.LIGHTNING, pos, tick));
            }
        });
    }
}
