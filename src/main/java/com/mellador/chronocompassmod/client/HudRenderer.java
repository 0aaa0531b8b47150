/*
 * Draws a box in the top-left corner showing the current tracker target, taken from the snapshot
 * in ClientTrackerState. The element is added after the existing HUD elements. Nothing is drawn
 * while no local player exists or no target has been synced.
 */
package com.mellador.chronocompassmod.client;

import com.mellador.chronocompassmod.tracker.TrackerType;
import com.mellador.chronocompassmod.util.TimeUtil;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class HudRenderer {

    public static void register() {
        HudElementRegistry.addLast(
                Identifier.fromNamespaceAndPath("chronocompassmod", "chrono_compass_hud"),
                HudRenderer::render
        );
    }

    private static void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        Minecraft mc = Minecraft.getInstance();
        // Distance needs the local player, so drawing stops while there is none.
        if (mc.player == null) return;
        if (!ClientTrackerState.hasTarget()) return;

        BlockPos pos = ClientTrackerState.getTargetPos();
        TrackerType type = ClientTrackerState.getActiveType();

        String title = switch (type) {
            case DEATH -> "Last Death Locator";
            case LIGHTNING -> "Lightning Locator";
            case TRADER -> "Wandering Trader Locator";
            default -> "Chrono Compass";
        };

        // Straight-line block distance, truncated to an int. For example, a target 3 blocks east
        // and 4 north of the player gives sqrt(25) = 5.
        int distance = (int) Math.sqrt(mc.player.blockPosition().distSqr(pos));
        int x = 6;
        int y = 6;
        int boxWidth = 180;
        // Death mode needs a fourth text row for the despawn timer, so the box grows by 12 pixels
        // to fit the line drawn at y+42.
        int boxHeight = type == TrackerType.DEATH ? 52 : 40;

        // Colours are ARGB, so 0xAA000000 is a translucent black background.
        graphics.fill(x, y, x + boxWidth, y + boxHeight, 0xAA000000);
        graphics.text(mc.font, Component.literal(title), x + 5, y + 5, 0xFFFFFFFF, false);
        graphics.text(
                mc.font,
                Component.literal("Location: " + pos.getX() + " " + pos.getY() + " " + pos.getZ()),
                x + 5,
                y + 18,
                0xFFAAAAAA,
                false
        );
        graphics.text(
                mc.font,
                Component.literal("Distance: " + distance + " blocks"),
                x + 5,
                y + 30,
                0xFF55FFFF,
                false
        );

        if (type == TrackerType.DEATH) {
            graphics.text(
                    mc.font,
                    Component.literal("Despawn: " + TimeUtil.formatTicks(ClientTrackerState.getDeathTicksRemaining())),
                    x + 5,
                    y + 42,
                    0xFFFF5555,
                    false
            );
        }
    }
}
