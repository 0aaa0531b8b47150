package com.mellador.chronocompassmod.tracker;

import net.minecraft.core.BlockPos;

/**
 * Registro imutável com tipo, posição (BlockPos) e timestamp do tick de um alvo rastreado.
 */
// Registro imutável para posição rastreada (pode ser reutilizado por serviços de rastreamento)
public record TrackingRecord(TrackerType type, BlockPos pos, long tickStamp) {}
