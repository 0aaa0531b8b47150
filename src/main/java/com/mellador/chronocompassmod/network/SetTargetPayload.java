/*
 * Carries a client's chosen tracker type to the server, which stores it for that player and
 * answers at once with a fresh sync payload. The codec writes only the enum. The handler updates
 * TrackingStorage before calling SyncTrackerDataPayload.sendTo, so the reply already reflects the
 * new target.
 */
package com.mellador.chronocompassmod.network;

import com.mellador.chronocompassmod.ChronoCompass;
import com.mellador.chronocompassmod.tracker.TrackerType;
import com.mellador.chronocompassmod.tracker.TrackingStorage;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public record SetTargetPayload(TrackerType target) implements CustomPacketPayload {
    public static final Type<SetTargetPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath(ChronoCompass.MOD_ID, "set_target"));
    /**
     * The enum travels as its ordinal through writeEnum and readEnum, so client and server must
     * share the same TrackerType constant order.
     */
    public static final StreamCodec<FriendlyByteBuf, SetTargetPayload> CODEC = StreamCodec.of(
            (buf, p) -> buf.writeEnum(p.target()),
            buf -> new SetTargetPayload(buf.readEnum(TrackerType.class))
    );

    @Override
    public Type<? extends CustomPacketPayload> type() { return TYPE; }

    public static void register() {
        // Registered as serverbound only; the receiver runs on the server with the sending player
        // available from the context.
        PayloadTypeRegistry.serverboundPlay().register(TYPE, CODEC);
        ServerPlayNetworking.registerGlobalReceiver(TYPE, SetTargetPayload::handle);
    }

    private static void handle(SetTargetPayload payload, ServerPlayNetworking.Context ctx) {
        ServerPlayer player = ctx.player();
        TrackingStorage.setTarget(player.getUUID(), payload.target().name());
        // Immediately push fresh sync data back to client
        SyncTrackerDataPayload.sendTo(player);
    }
}
