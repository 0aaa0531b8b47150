// Stand-in for Minecraft: the client, playing one server player through its own player and level.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Level level;
    public Player player;
    public ServerPlayer connection;
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 427, 240);
    }

    /** Host side: joins as the given server player; the client player starts where it stands. */
    public void join(ServerPlayer serverPlayer) {
        level = new Level(true);
        player = new Player(level, serverPlayer.getUUID());
        player.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
        connection = serverPlayer;
        screen = null;
    }
}
