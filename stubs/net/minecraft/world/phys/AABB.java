// Stand-in for Minecraft: an axis-aligned box.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public static AABB ofSize(Vec3 center, double w, double h, double d) {
        return new AABB(center.x() - w / 2, center.y() - h / 2, center.z() - d / 2, center.x() + w / 2, center.y() + h / 2, center.z() + d / 2);
    }

    public boolean contains(double x, double y, double z) {
        return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
    }
}
