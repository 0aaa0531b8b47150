// Stand-in for Minecraft: a player on the server; each tick its held and worn items get inventoryTick.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level, UUID.randomUUID()); }

    @Override
    public ServerLevel level() { return (ServerLevel) super.level(); }

    public void tick() {
        equipment.forEach((slot, stack) -> stack.getItem().inventoryTick(stack, level(), this, slot));
    }
}
