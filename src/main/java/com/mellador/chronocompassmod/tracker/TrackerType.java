package com.mellador.chronocompassmod.tracker;

/**
 * Enumera tipos de rastreamento (Death, Lightning, Trader).
 */
// Enumera tipos de rastreamento
public enum TrackerType { DEATH, LIGHTNING, TRADER }
