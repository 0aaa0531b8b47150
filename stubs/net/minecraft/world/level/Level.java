// Stand-in for Minecraft: a world, on the client or the server side.
package net.minecraft.world.level;

public class Level {
    private final boolean clientSide;
    protected long gameTime;

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }

    /**
     * Game time never advances in this stub, unlike the game.
     */
    public long getGameTime() { return gameTime; }
}
