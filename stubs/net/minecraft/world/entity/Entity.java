// Stand-in for Minecraft: anything with an id and a place in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    private Level level;
    private final UUID uuid;
    private double x, y, z;
    private boolean alive = true;

    public Entity(Level level, UUID uuid) {
        this.level = level;
        this.uuid = uuid;
    }

    public Entity(Level level) { this(level, UUID.randomUUID()); }

    public UUID getUUID() { return uuid; }

    public Level level() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public boolean isAlive() { return alive; }

    /**
     * Only clears the alive flag here, whereas Minecraft's discard also removes the entity from
     * its level.
     */
    public void discard() { alive = false; }
}
