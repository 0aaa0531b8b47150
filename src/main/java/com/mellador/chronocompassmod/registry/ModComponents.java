package com.mellador.chronocompassmod.registry;

public class ModComponents {
    /**
     * Registers nothing, so its place in the startup order does not matter.
     */
    public static void register() {
        // No custom data components required for this mod's functionality.
    }
}
