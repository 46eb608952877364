/*
 * Keeps a Totem of Undying in the player's offhand by sending inventory packets to the server each
 * time a configurable number of client ticks has passed. A key press toggles the feature and saves
 * the setting through AutoTotemConfig. The tick handler reads the config and, when the offhand
 * holds no totem, calls equipTotem, which moves the first totem it finds into a hotbar slot if
 * needed and swaps it into the offhand. Only packets are sent; no local inventory state is changed
 * here.
 */
package com.example.autototem;

import com.mojang.blaze3d.platform.InputConstants;

import it.unimi.dsi.fastutil.ints.Int2ObjectMaps;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.HashedStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundContainerClickPacket;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.network.protocol.game.ServerboundSetCarriedItemPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.Items;
import org.lwjgl.glfw.GLFW;

public class AutoTotemMod implements ClientModInitializer {

    /**
     * Assigned once in onInitializeClient, with R as the default key, and read each tick by the
     * handler.
     */
    public static KeyMapping toggleKey;
    private static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath("autototem", "general"));

    /**
     * Ticks counted since the last offhand check; reset to zero each time the check runs.
     */
    private int tickCounter = 0;

    @Override
    public void onInitializeClient() {
        AutoTotemConfig.load();
        toggleKey = KeyMappingHelper.registerKeyMapping(
                new KeyMapping("key.autototem.toggle", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_R, CATEGORY)
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player == null || client.level == null) return;

            // Drains every press queued since the last tick, so two presses in one tick toggle
            // twice and leave the setting unchanged.
            while (toggleKey.consumeClick()) {
                AutoTotemConfig.enabled = !AutoTotemConfig.enabled;
                AutoTotemConfig.save();
                client.player.sendSystemMessage(
                        Component.literal("Auto Totem: " + (AutoTotemConfig.enabled ? "§aEnabled" : "§cDisabled"))
                );
            }

            if (!AutoTotemConfig.enabled) return;

            // With tickDelay 5, ticks one to four return early and the fifth runs the check; a
            // delay of 1 or less runs it every tick.
            if (++tickCounter < AutoTotemConfig.tickDelay) return;
            tickCounter = 0;

            // Inventory slot 40 is the offhand
            if (client.player.getInventory().getItem(40).is(Items.TOTEM_OF_UNDYING)) return;

            equipTotem(client);
        });
    }

    private void equipTotem(Minecraft client) {
        Inventory inv = client.player.getInventory();

        int totemSlot = -1;
        // Covers the 36 main inventory slots, hotbar included, and stops at the lowest index
        // holding a totem.
        for (int i = 0; i < 36; i++) {
            if (inv.getItem(i).is(Items.TOTEM_OF_UNDYING)) {
                totemSlot = i;
                break;
            }
        }
        if (totemSlot == -1) return;

        // Read before any packet is sent so that the player's original selection can be restored
        // afterwards.
        int currentHotbarSlot = inv.getSelectedSlot();

        // A totem already in the hotbar is selected directly, with no click needed.
        int availableHotbarSlot = totemSlot;
        if (!Inventory.isHotbarSlot(totemSlot)) {
            availableHotbarSlot = inv.getSuitableHotbarSlot();
            client.player.connection.send(new ServerboundSetCarriedItemPacket(availableHotbarSlot));

            // Swaps the totem into that hotbar slot on the server, whether the slot is empty or not.
            client.player.connection.send(new ServerboundContainerClickPacket(
                    client.player.containerMenu.containerId,
                    client.player.containerMenu.getStateId(),
                    (short) totemSlot,
                    (byte) availableHotbarSlot,
                    ContainerInput.SWAP,
                    Int2ObjectMaps.emptyMap(),
                    HashedStack.create(
                            inv.getItem(totemSlot),
                            client.player.connection.decoratedHashOpsGenenerator()
                    )
            ));
        }

        // The offhand swap acts on the selected slot, so the totem's slot is selected first, and
        // the original slot is restored straight after.
        client.player.connection.send(new ServerboundSetCarriedItemPacket(availableHotbarSlot));
        client.player.connection.send(new ServerboundPlayerActionPacket(
                ServerboundPlayerActionPacket.Action.SWAP_ITEM_WITH_OFFHAND, BlockPos.ZERO, Direction.DOWN
        ));
        client.player.connection.send(new ServerboundSetCarriedItemPacket(currentHotbarSlot));
    }
}
