/*
 * Drives the mod end to end through ExampleHost's text commands and compares what the host prints
 * for the screen and the HUD. Every test starts with the player at 0 64 0 holding the compass in
 * the main hand. run feeds its commands in order and returns only the output of the last one, so
 * earlier commands serve as setup.
 */
package com.mellador.chronocompassmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mellador.chronocompassmod.client.ClientTrackerState;
import com.mellador.chronocompassmod.item.ChronoCompassItem;
import com.mellador.chronocompassmod.tracker.TrackerType;
import com.mellador.chronocompassmod.util.TimeUtil;

import example.ExampleHost;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Each test plays a fresh world of the stand-in host; the mod itself is started once per run, as Fabric does.
class ChronoCompassTest {
    private ExampleHost host;

    @BeforeEach
    void joinNewWorld() throws Exception {
        host = new ExampleHost();
    }

    private String run(String... commands) {
        String out = "";
        for (String command : commands) out = host.run(command);
        return out;
    }

    @Test
    void loadingRegistersTheCompassInToolsAndUtilities() {
        Item compass = BuiltInRegistries.ITEM.getValue(Identifier.parse("chrono-compass:chrono_compass"));
        assertInstanceOf(ChronoCompassItem.class, compass);
        assertEquals(1, compass.getDefaultMaxStackSize());
        assertEquals("Chrono Compass", run("creative"));
    }

    @Test
    void compassOpensScreenWhoseButtonSendsTheChoice() {
        assertEquals("a screen opened", run("use"));
        assertEquals("Chrono Compass\nTracking: Last Death\n[Last Death]\n[Lightning Strike]\n[Wandering Trader]\nNo target to track",
                run("screen"));
        // The screen says Last Death is tracked, but no death has happened yet, so the HUD element
        // draws no lines.
        assertEquals("", run("hud"));
        // click takes a 1-based index into the screen's widgets, so 3 presses the third button,
        // Wandering Trader; the press closes the screen and sets the client-side tracker type.
        run("click 3");
        assertNull(host.client.screen);
        assertEquals(TrackerType.TRADER, ClientTrackerState.getActiveType());
    }

    @Test
    void deathLocatorCountsDownWhileHeldInHand() {
        run("move 10 64 -5", "die", "move 10 64 25");
        // Only z differs between the death point and the player, 25 - (-5) = 30 blocks;
        // formatTicks shows 6000 to 6019 ticks as 5:00.
        assertEquals("Last Death Locator\nLocation: 10 64 -5\nDistance: 30 blocks\nDespawn: 5:00", run("hud"));
        run("tick 20");
        assertEquals("Despawn: 4:59", run("hud").lines().toList().getLast());
        ItemStack compass = host.player.getItemBySlot(EquipmentSlot.MAINHAND);
        host.player.setItemSlot(EquipmentSlot.MAINHAND, null);
        host.player.setItemSlot(EquipmentSlot.HEAD, compass);
        run("tick 20");
        // Worn on the head, the display stays at 4:59, yet time keeps running: after 20 more ticks
        // in the off hand it reads 4:57, 60 ticks since 5:00.
        assertEquals("Despawn: 4:59", run("hud").lines().toList().getLast());
        host.player.setItemSlot(EquipmentSlot.HEAD, null);
        host.player.setItemSlot(EquipmentSlot.OFFHAND, compass);
        run("tick 20");
        assertEquals("Despawn: 4:57", run("hud").lines().toList().getLast());
    }

    @Test
    void lightningLocatorTracksNearestInXZOfTheLast64Strikes() {
        run("use", "lightning 20 200 0", "lightning 0 64 30", "click 2");
        // The strike at 20 200 0 wins on XZ distance, 20 against 30, though the other is nearer in
        // 3D; the shown distance is 3D, sqrt(20*20 + 136*136) ≈ 137.46, shown as 137.
        assertEquals("Lightning Locator\nLocation: 20 200 0\nDistance: 137 blocks", run("hud"));
        // 64 newer strikes push both earlier ones out of the kept 64, so after a tick the nearest
        // new one, at x 1000, is the target.
        for (int i = 0; i < 64; i++) run("lightning " + (1000 + i) + " 64 1000");
        run("tick 20");
        assertEquals("Location: 1000 64 1000", run("hud").lines().toList().get(1));
    }

    @Test
    void traderLocatorFollowsTheTraderAndScansForOneAlreadyThere() {
        run("use", "click 3", "trader 5 64 5", "trader 50 64 50", "tick 20");
        // The nearer trader is chosen, sqrt(5*5 + 5*5) ≈ 7.07 from the player, against about 70.7
        // for the one at 50 64 50.
        assertEquals("Wandering Trader Locator\nLocation: 5 64 5\nDistance: 7 blocks", run("hud"));
        host.traders.getFirst().setPos(5, 64, 40);
        run("tick 20");
        assertEquals("Location: 5 64 40", run("hud").lines().toList().get(1));
        run("trader-leave", "use");
        assertEquals("", run("hud"));
        // With the followed trader gone the HUD stays empty until, within 120 ticks, the locator
        // finds the trader still in the level.
        run("tick 120");
        assertEquals("Location: 50 64 50", run("hud").lines().toList().get(1));
        host.player.setLevel(new ServerLevel(host.server));
        run("use");
        host.player.setLevel(host.level);
        run("use");
        // Using the compass in another level and then back in the first still gives the remaining
        // trader, sqrt(50*50 + 50*50) ≈ 70.7, shown as 70.
        assertEquals("Wandering Trader Locator\nLocation: 50 64 50\nDistance: 70 blocks", run("hud"));
    }

    @Test
    void formatTicksShowsMinutesAndTwoDigitSeconds() {
        assertEquals("0:00", TimeUtil.formatTicks(0));
        // 1190 ticks are 59 whole seconds; 14500 ticks are 725 seconds, 12 minutes and 5.
        assertEquals("0:59", TimeUtil.formatTicks(1190));
        assertEquals("12:05", TimeUtil.formatTicks(14500));
    }
}
