// Stand-in for Minecraft: a creative tab, whose items come from its Fabric event.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
    public interface Output { void accept(Item item); }

    /** Host side: the items shown in the tab. */
    public static List<Item> buildContents(ResourceKey<CreativeModeTab> tab) {
        List<Item> items = new ArrayList<>();
        // Only event-added items; the game's own tab entries are absent.
        CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput(items::add);
        return items;
    }
}
