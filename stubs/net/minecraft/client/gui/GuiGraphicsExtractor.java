// Stand-in for Minecraft: a frame's drawing calls; the text drawn is recorded so it can be printed.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    private final List<String> lines = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {}

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) { lines.add(text.getString()); }

    public List<String> lines() { return lines; }
}
