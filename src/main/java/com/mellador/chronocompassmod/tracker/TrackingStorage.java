package com.mellador.chronocompassmod.tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Armazena registros de rastreamento em memória (mortes, raios, negociantes e alvo por jogador).
 */
// Armazenamento básico em memória
public class TrackingStorage {
    /**
     * Plain static HashMaps and a list with no locking, all held in memory only.
     */
    private static final Map<UUID, TrackingRecord> deathMap = new HashMap<>();
    private static final List<TrackingRecord> lightningList = new ArrayList<>();
    // guarda apenas o UUID do negociante
    private static final Map<UUID, UUID> traderMap = new HashMap<>(); // player -> traderUUID

    // Alvo atual selecionado pelo jogador (por sessão apenas)
    private static final Map<UUID, String> targetMap = new HashMap<>(); // player -> TrackerType.name()

    /**
     * One death per player: a new death replaces the previous record.
     */
    public static void setDeath(UUID player, TrackingRecord record) { deathMap.put(player, record); }
    public static TrackingRecord getDeath(UUID player) { return deathMap.get(player); }

    public static void addLightning(TrackingRecord r) {
        lightningList.add(r);
        // manter tamanho limitado
        if (lightningList.size() > 64) lightningList.removeFirst();
    }
    /**
     * Returns the live list, not a copy. Adding strikes while a caller iterates it would break
     * that iteration.
     */
    public static List<TrackingRecord> getLightningList() { return lightningList; }

    public static void setTraderUuid(UUID player, UUID traderUuid) { traderMap.put(player, traderUuid); }
    public static UUID getTraderUuid(UUID player) { return traderMap.get(player); }
    public static void clearTrader(UUID player) { traderMap.remove(player); }

    public static void setTarget(UUID player, String typeName) { targetMap.put(player, typeName); }
    /**
     * Players with no entry read as DEATH, so this returns null only when null was stored.
     */
    public static String getTarget(UUID player) { return targetMap.getOrDefault(player, TrackerType.DEATH.name()); }
}
