/*
 * Sets up the mod at startup. It registers items, data components and network payloads first, then
 * hooks the death, lightning and trader event listeners, and logs before and after.
 */
package com.mellador.chronocompassmod;

import com.mellador.chronocompassmod.event.DeathEvents;
import com.mellador.chronocompassmod.event.LightningEvents;
import com.mellador.chronocompassmod.event.TraderEvents;
import com.mellador.chronocompassmod.network.Networking;
import com.mellador.chronocompassmod.registry.ModComponents;
import com.mellador.chronocompassmod.registry.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChronoCompass implements ModInitializer {
    /**
     * Shared identifier, also used as the logger name, so every line written through LOGGER
     * carries it.
     */
    public static final String MOD_ID = "chrono-compass";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Chrono Compass");

        ModItems.register();
        ModComponents.register();
        Networking.register();

        DeathEvents.register();
        LightningEvents.register();
        TraderEvents.register();

        LOGGER.info("Chrono Compass Initialized");
    }
}
