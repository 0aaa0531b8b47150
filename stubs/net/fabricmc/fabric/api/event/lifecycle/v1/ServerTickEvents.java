// Stand-in for Fabric API: fired by MinecraftServer at the end of each tick.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
    public static final Event<EndTick> END_SERVER_TICK = new Event<>(ls -> s -> ls.forEach(x -> x.onEndTick(s)));

    public interface EndTick { void onEndTick(MinecraftServer server); }
}
