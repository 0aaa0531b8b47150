/*
 * Holds the latest tracker snapshot from the server in static fields. apply overwrites all of them
 * at once, and the HUD and the compass screen read them.
 */
package com.mellador.chronocompassmod.client;

import com.mellador.chronocompassmod.network.SyncTrackerDataPayload;
import com.mellador.chronocompassmod.tracker.TrackerType;

import net.minecraft.core.BlockPos;

public class ClientTrackerState {
    /**
     * Defaults shown before the first sync arrives: death mode, no target, origin position and
     * zero despawn ticks.
     */
    private static TrackerType activeType = TrackerType.DEATH;
    private static boolean hasTarget = false;
    private static BlockPos targetPos = BlockPos.ZERO;
    private static long deathTicksRemaining = 0;

    public static void apply(SyncTrackerDataPayload payload) {
        activeType = payload.activeType();
        hasTarget = payload.hasTarget();
        // Rebuilds the position from the three separate coordinates the payload carries.
        targetPos = new BlockPos(payload.targetX(), payload.targetY(), payload.targetZ());
        deathTicksRemaining = payload.deathTicksRemaining();
    }

    public static TrackerType getActiveType() {
        return activeType;
    }

    public static boolean hasTarget() {
        return hasTarget;
    }

    public static BlockPos getTargetPos() {
        return targetPos;
    }

    public static long getDeathTicksRemaining() {
        return deathTicksRemaining;
    }
}
