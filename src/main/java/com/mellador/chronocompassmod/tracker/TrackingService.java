package com.mellador.chronocompassmod.tracker;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;

/**
 * Serviço para resolver alvo ativo do tracker conforme o tipo.
 */
// Serviço de rastreamento centralizado
public class TrackingService {

    // Recupera o registro de morte do jogador (ou null)
    public static TrackingRecord getDeathRecord(ServerPlayer player) {
        return TrackingStorage.getDeath(player.getUUID());
    }

    // Retorna o relâmpago mais próximo no plano horizontal (busca linear, ou null)
    public static TrackingRecord getNearestLightning(double px, double pz) {
        List<TrackingRecord> list = TrackingStorage.getLightningList();
        TrackingRecord nearest = null;
        // With an empty list the loop never runs and null is returned.
        double best = Double.MAX_VALUE;
        for (TrackingRecord r : list) {
            double dx = r.pos().getX() - px;
            double dz = r.pos().getZ() - pz;
            // Squared distance orders candidates the same as true distance without a square root.
            // Height is ignored.
            double dist = dx * dx + dz * dz;
            if (dist < best) {
                best = dist;
                nearest = r;
            }
        }
        return nearest;
    }

    // Recupera entidade já mapeada do jogador; limpa o mapeamento se ela não estiver viva
    public static WanderingTrader getTrackedTrader(ServerLevel level, ServerPlayer player) {
        UUID traderUuid = TrackingStorage.getTraderUuid(player.getUUID());
        if (traderUuid == null) return null;
        Entity entity = level.getEntity(traderUuid);
        if (entity instanceof WanderingTrader trader && trader.isAlive()) {
            return trader;
        } else {
            // The mapping is cleared only when an entity exists but is not a living trader. When
            // getEntity returns null the mapping is kept, so a later call can still find it.
            if (entity != null) TrackingStorage.clearTrader(player.getUUID());
            return null;
        }
    }

    // Resolve posição alvo com base no tipo
    public static BlockPos resolveTarget(ServerLevel level, ServerPlayer player, TrackerType type) {
        // Every branch yields null when there is nothing to point at, and sendTo turns that into
        // hasTarget false.
        return switch (type) {
            case DEATH -> {
                var r = getDeathRecord(player);
                yield r != null ? r.pos() : null;
            }
            case LIGHTNING -> {
                var r = getNearestLightning(player.getX(), player.getZ());
                yield r != null ? r.pos() : null;
            }
            case TRADER -> {
                var trader = getTrackedTrader(level, player);
                yield trader != null ? trader.blockPosition() : null;
            }
        };
    }
}
