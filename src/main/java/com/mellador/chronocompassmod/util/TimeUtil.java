package com.mellador.chronocompassmod.util;

public class TimeUtil {

    // Formats game ticks (20 a second) as minutes:seconds, e.g. 6000 -> 5:00
    public static String formatTicks(long ticks) {
        long seconds = ticks / 20;
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
