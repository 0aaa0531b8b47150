/*
 * Builds and sends each player's current tracker state from server to client. sendTo reads the
 * stored target name, resolves a block position through TrackingService, computes a death
 * countdown and sends the record. On the client, the receiver passes it to
 * ClientTrackerState.apply. register adds the type as clientbound, and registerClientReceiver must
 * be called separately on the client.
 */
package com.mellador.chronocompassmod.network;

import com.mellador.chronocompassmod.ChronoCompass;
import com.mellador.chronocompassmod.client.ClientTrackerState;
import com.mellador.chronocompassmod.tracker.TrackerType;
import com.mellador.chronocompassmod.tracker.TrackingRecord;
import com.mellador.chronocompassmod.tracker.TrackingService;
import com.mellador.chronocompassmod.tracker.TrackingStorage;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Define carga útil (Payload) de dados de trackers (Sync Tracker Data).
 */
public record SyncTrackerDataPayload(TrackerType activeType, boolean hasTarget, int targetX, int targetY, int targetZ, long deathTicksRemaining) implements CustomPacketPayload {
    public static final Type<SyncTrackerDataPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath(ChronoCompass.MOD_ID, "sync_tracker"));
    public static final StreamCodec<FriendlyByteBuf, SyncTrackerDataPayload> CODEC = StreamCodec.of(
            (buf, p) -> {
                buf.writeEnum(p.activeType());
                buf.writeBoolean(p.hasTarget());
                // The position is written only when a target exists, and the reader mirrors this
                // by substituting BlockPos.ZERO, so both sides must branch on the same boolean.
                if (p.hasTarget()) {
                    buf.writeBlockPos(new BlockPos(p.targetX(), p.targetY(), p.targetZ()));
                }
                buf.writeLong(p.deathTicksRemaining());
            },
            buf -> {
                TrackerType type = buf.readEnum(TrackerType.class);
                boolean has = buf.readBoolean();
                BlockPos pos = has ? buf.readBlockPos() : BlockPos.ZERO;
                long ticks = buf.readLong();
                return new SyncTrackerDataPayload(type, has, pos.getX(), pos.getY(), pos.getZ(), ticks);
            }
    );

    @Override
    public Type<? extends CustomPacketPayload> type() { return TYPE; }

    /**
     * Only the server-to-client direction is registered here; this type has no serverbound
     * registration.
     */
    public static void register() {
        // Servidor envia sync para o cliente
        PayloadTypeRegistry.clientboundPlay().register(TYPE, CODEC);
    }

    @Environment(EnvType.CLIENT)
    public static void registerClientReceiver() {
        // Client: handle incoming sync payload
        ClientPlayNetworking.registerGlobalReceiver(TYPE, (payload, ctx) -> ClientTrackerState.apply(payload));
    }

    public static void sendTo(ServerPlayer player) {
        String raw = TrackingStorage.getTarget(player.getUUID());
        TrackerType type;
        // Any failure from valueOf falls back to DEATH, including an unknown name or a null from
        // storage.
        try { type = TrackerType.valueOf(raw); } catch (Exception e) { type = TrackerType.DEATH; }
        ServerLevel level = player.level();
        // Yields null when the chosen tracker has nothing to point at; that null becomes hasTarget
        // false with zero coordinates.
        BlockPos pos = TrackingService.resolveTarget(level, player, type);
        // Stays 0 for the lightning and trader trackers, or when no death is recorded.
        long deathTicks = 0L;
        if (type == TrackerType.DEATH) {
            TrackingRecord deathRecord = TrackingService.getDeathRecord(player);
            if (deathRecord != null) {
                long elapsed = level.getGameTime() - deathRecord.tickStamp();
                // The window is 20 × 60 × 5 = 6000 ticks; for example, a death 1000 ticks ago
                // gives 5000, and anything older than 6000 ticks clamps to 0.
                deathTicks = Math.max(0L, 20 * 60 * 5 - elapsed); // 5 min countdown
            }
        }
        ServerPlayNetworking.send(player, new SyncTrackerDataPayload(type, pos != null,
                pos != null ? pos.getX() : 0, pos != null ? pos.getY() : 0, pos != null ? pos.getZ() : 0,
                deathTicks));
    }
}
