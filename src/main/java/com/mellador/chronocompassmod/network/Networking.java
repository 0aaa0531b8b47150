package com.mellador.chronocompassmod.network;

public class Networking {
    public static void register() {
        com.mellador.chronocompassmod.network.SetTargetPayload.register();
        com.mellador.chronocompassmod.network.SyncTrackerDataPayload.register();
    }
}
