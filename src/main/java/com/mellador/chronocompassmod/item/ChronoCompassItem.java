package com.mellador.chronocompassmod.item;

import com.mellador.chronocompassmod.gui.ChronoCompassScreen;
import com.mellador.chronocompassmod.network.SyncTrackerDataPayload;
import com.mellador.chronocompassmod.tracker.TrackerType;
import com.mellador.chronocompassmod.tracker.TrackingStorage;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ChronoCompassItem extends Item {

    public ChronoCompassItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Ensure default target and push current sync to player
        if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
            // Initialize default target on first use
            String current = TrackingStorage.getTarget(serverPlayer.getUUID());
            // getTarget already falls back to DEATH for players with no entry, so this only
            // catches an empty or null name stored through setTarget.
            if (current == null || current.isEmpty()) {
                TrackingStorage.setTarget(serverPlayer.getUUID(), TrackerType.DEATH.name());
            }
            SyncTrackerDataPayload.sendTo(serverPlayer);
        }
        // The client copy of the call opens the screen. The server branch above only stores the
        // target and sends the sync.
        if (level.isClientSide()) {
            Minecraft mc = Minecraft.getInstance();
            mc.setScreen(new ChronoCompassScreen());
        }
        return InteractionResult.SUCCESS;
    }

    // Keep HUD updated every second while compass is in hand (server side push)
    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        if (entity instanceof ServerPlayer serverPlayer) {
            // Only push updates for main-hand or off-hand and not every tick to reduce traffic
            if ((level.getGameTime() % 20L == 0L) && (slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND)) {
                SyncTrackerDataPayload.sendTo(serverPlayer);
            }
        }
    }
}
