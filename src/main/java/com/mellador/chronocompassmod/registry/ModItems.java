/*
 * Registers the compass as a single-stack item under the mod's namespace and adds it to the Tools
 * and Utilities creative tab. Registration happens when the class initializes its static field,
 * while register only hooks the tab event.
 */
package com.mellador.chronocompassmod.registry;

import com.mellador.chronocompassmod.ChronoCompass;
import com.mellador.chronocompassmod.item.ChronoCompassItem;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public class ModItems {
    // Item registration requires a ResourceKey<Item>
    private static final ResourceKey<Item> CHRONO_COMPASS_KEY = ResourceKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath(ChronoCompass.MOD_ID, "chrono_compass")
    );

    /**
     * The same key goes to both Registry.register and Item.Properties.setId, so the item's id
     * matches its registry entry.
     */
    public static final Item CHRONO_COMPASS = Registry.register(
            BuiltInRegistries.ITEM,
            CHRONO_COMPASS_KEY,
            new ChronoCompassItem(new Item.Properties().setId(CHRONO_COMPASS_KEY).stacksTo(1))
    );

    public static void register() {
        // Add the item to the creative tab (Tools and Utilities)
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .register(entries -> entries.accept(ModItems.CHRONO_COMPASS));
    }
}
