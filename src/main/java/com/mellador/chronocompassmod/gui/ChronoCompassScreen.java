/*
 * Shows a centred menu where the player picks what the compass tracks: death, lightning or
 * wandering trader. A click sends the choice to the server as a SetTargetPayload and closes the
 * screen. Each frame, the panel redraws from ClientTrackerState, so it shows the last snapshot the
 * server synced.
 */
package com.mellador.chronocompassmod.gui;

import com.mellador.chronocompassmod.client.ClientTrackerState;
import com.mellador.chronocompassmod.network.SetTargetPayload;
import com.mellador.chronocompassmod.tracker.TrackerType;
import com.mellador.chronocompassmod.util.TimeUtil;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ChronoCompassScreen extends Screen {

    /**
     * Panel size in GUI pixels; init and extractRenderState both centre the panel with these
     * values, so the buttons and the background line up.
     */
    private static final int PANEL_W = 220;
    private static final int PANEL_H = 180;

    public ChronoCompassScreen() {
        super(Component.translatable("gui.chrono_compass.title"));
    }

    @Override
    protected void init() {
        super.init();

        // Centring example: a 480 by 270 scaled screen gives panelX = 130 and panelY = 45.
        int panelX = (width - PANEL_W) / 2;
        int panelY = (height - PANEL_H) / 2;
        int btnX = panelX + 20;
        int btnW = 180;

        // Buttons sit in rows 26 pixels apart, starting 38 below the panel top, under the title
        // and tracking lines drawn at 10 and 24.
        addRenderableWidget(Button.builder(Component.translatable("gui.chrono_compass.death"), btn -> selectAndClose(TrackerType.DEATH))
                .bounds(btnX, panelY + 38, btnW, 20)
                .build());

        addRenderableWidget(Button.builder(Component.translatable("gui.chrono_compass.lightning"), btn -> selectAndClose(TrackerType.LIGHTNING))
                .bounds(btnX, panelY + 64, btnW, 20)
                .build());

        addRenderableWidget(Button.builder(Component.translatable("gui.chrono_compass.trader"), btn -> selectAndClose(TrackerType.TRADER))
                .bounds(btnX, panelY + 90, btnW, 20)
                .build());
    }

    @Override
    public void tick() {
        super.tick();
    }

    private void selectAndClose(TrackerType type) {
        // Only the request is sent; ClientTrackerState is not changed here, so the shown type
        // changes only when a sync is applied.
        ClientPlayNetworking.send(new SetTargetPayload(type));
        onClose();
    }

    private void drawCenteredText(GuiGraphicsExtractor graphics, Component text, int centerX, int y, int color) {
        // Shifts the text left by half its rendered width so its midpoint lands on centerX;
        // integer division can leave it one pixel off.
        graphics.text(font, text, centerX - font.width(text) / 2, y, color, false);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        int panelX = (width - PANEL_W) / 2;
        int panelY = (height - PANEL_H) / 2;

        // A translucent dark fill, followed by four 1-pixel grey strips for the top, bottom, left
        // and right border.
        graphics.fill(panelX, panelY, panelX + PANEL_W, panelY + PANEL_H, 0xCC111111);
        graphics.fill(panelX, panelY, panelX + PANEL_W, panelY + 1, 0xFF444444);
        graphics.fill(panelX, panelY + PANEL_H - 1, panelX + PANEL_W, panelY + PANEL_H, 0xFF444444);
        graphics.fill(panelX, panelY, panelX + 1, panelY + PANEL_H, 0xFF444444);
        graphics.fill(panelX + PANEL_W - 1, panelY, panelX + PANEL_W, panelY + PANEL_H, 0xFF444444);

        drawCenteredText(graphics, Component.translatable("gui.chrono_compass.title"), width / 2, panelY + 10, 0xFFFFFFFF);

        TrackerType active = ClientTrackerState.getActiveType();
        // This switch expression lists all three types and has no default, so adding a TrackerType
        // needs a new case here and in the label switch below.
        String activeKey = switch (active) {
            case DEATH -> "gui.chrono_compass.death";
            case LIGHTNING -> "gui.chrono_compass.lightning";
            case TRADER -> "gui.chrono_compass.trader";
        };

        drawCenteredText(
                graphics,
                Component.translatable("gui.chrono_compass.tracking", Component.translatable(activeKey)),
                width / 2,
                panelY + 24,
                0xFFFFD700
        );

        // Widgets are drawn after the panel, so the buttons appear on top of it.
        super.extractRenderState(graphics, mouseX, mouseY, delta);

        // With no target, a red message replaces the detail lines, and the method returns before
        // the distance and despawn rows.
        if (!ClientTrackerState.hasTarget()) {
            drawCenteredText(graphics, Component.translatable("gui.chrono_compass.no_target"), width / 2, panelY + 125, 0xFFFF5555);
            return;
        }

        BlockPos pos = ClientTrackerState.getTargetPos();
        String label = switch (active) {
            case DEATH -> "Last Death";
            case LIGHTNING -> "Nearest Lightning Strike";
            case TRADER -> "Wandering Trader";
        };

        drawCenteredText(graphics, Component.literal(label), width / 2, panelY + 120, 0xFFFFFFFF);
        drawCenteredText(graphics, Component.literal("At " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()), width / 2, panelY + 132, 0xFFAAAAAA);

        Player player = Minecraft.getInstance().player;
        // The distance row is left out when no local player exists; the position lines still show.
        if (player != null) {
            int distance = (int) Math.sqrt(player.blockPosition().distSqr(pos));
            drawCenteredText(graphics, Component.literal("Distance: " + distance + " blocks"), width / 2, panelY + 144, 0xFF88CCFF);
        }

        if (active == TrackerType.DEATH) {
            long ticks = ClientTrackerState.getDeathTicksRemaining();
            // Under 600 ticks (30 seconds at 20 per second) the despawn line turns red, otherwise
            // it is grey.
            drawCenteredText(
                    graphics,
                    Component.literal("Items despawn in: " + TimeUtil.formatTicks(ticks)),
                    width / 2,
                    panelY + 156,
                    ticks < 600 ? 0xFFFF4444 : 0xFFAAAAAA
            );
        }
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
