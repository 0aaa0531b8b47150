/*
 * Registers both custom payload types: set-target first, then tracker sync.
 */
package com.mellador.chronocompassmod.network;

public class Networking {
    public static void register() {
        SetTargetPayload.register();
        SyncTrackerDataPayload.register();
    }
}
