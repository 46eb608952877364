// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import net.minecraft.network.HashedStack;
import net.minecraft.world.inventory.ContainerInput;

/**
 * Unlike Minecraft's, it implements no Packet interface.
 */
public record ServerboundContainerClickPacket(int containerId, int stateId, short slot, byte button,
        ContainerInput input, Int2ObjectMap<HashedStack> changed, HashedStack carried) {}
