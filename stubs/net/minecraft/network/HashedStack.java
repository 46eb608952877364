// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.world.item.ItemStack;

public record HashedStack(ItemStack stack) {
    /**
     * Ignores hashOps and keeps the whole stack, whereas Minecraft stores hashes of it.
     */
    public static HashedStack create(ItemStack stack, Object hashOps) { return new HashedStack(stack); }
}
