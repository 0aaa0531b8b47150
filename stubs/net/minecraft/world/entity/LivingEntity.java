// Stand-in for Minecraft: an entity that holds items and can die.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    protected final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    public LivingEntity(Level level, UUID uuid) { super(level, uuid); }

    public LivingEntity(Level level) { super(level); }

    /** Puts the stack in the slot; null empties it. */
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (stack == null) equipment.remove(slot);
        else equipment.put(slot, stack);
    }

    /**
     * An empty slot gives null in this stub, unlike Minecraft, which gives ItemStack.EMPTY.
     */
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.get(slot); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /**
     * Only fires Fabric's after-death event on the server side; unlike Minecraft, no drops or
     * death state follow.
     */
    public void die(DamageSource source) {
        if (!level().isClientSide()) ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }
}
