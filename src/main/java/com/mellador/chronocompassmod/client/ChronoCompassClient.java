/*
 * Client startup: registers the compass angle hook, the receiver that fills ClientTrackerState
 * from server sync packets, and the HUD overlay.
 */
package com.mellador.chronocompassmod.client;

import com.mellador.chronocompassmod.network.SyncTrackerDataPayload;

import net.fabricmc.api.ClientModInitializer;

public class ChronoCompassClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        CompassAngleProvider.register();
        SyncTrackerDataPayload.registerClientReceiver();
        HudRenderer.register();
    }
}
