// Stand-in for Minecraft: a server with one overworld; tickServer runs one game tick.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();

    public ServerLevel overworld() { return overworld; }

    public Iterable<ServerLevel> getAllLevels() { return List.of(overworld); }

    public PlayerList getPlayerList() { return playerList; }

    public void tickServer() {
        getAllLevels().forEach(ServerLevel::tick);
        playerList.getPlayers().forEach(p -> p.tick());
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
