// Stand-in for Minecraft: a stack of one item type.
package net.minecraft.world.item;

public final class ItemStack {
    private final Item item;

    public ItemStack(Item item) { this.item = item; }

    /**
     * This stub keeps no count.
     */
    public Item getItem() { return item; }
}
