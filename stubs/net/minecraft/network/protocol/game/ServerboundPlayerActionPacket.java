// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/**
 * Unlike Minecraft's, it carries no sequence number.
 */
public record ServerboundPlayerActionPacket(Action action, BlockPos pos, Direction direction) {
    public enum Action { SWAP_ITEM_WITH_OFFHAND }
}
