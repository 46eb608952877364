// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final String[] items = new String[41];
    private int selected;

    /**
     * Builds a new stack on each call, where Minecraft returns the stored one.
     */
    public ItemStack getItem(int slot) { return new ItemStack(items[slot]); }
    public int getSelectedSlot() { return selected; }
    public static boolean isHotbarSlot(int slot) { return slot >= 0 && slot < 9; }

    public int getSuitableHotbarSlot() {
        for (int i = selected; i < selected + 9; i++) {
            if (getItem(i % 9).isEmpty()) return i % 9;
        }
        return selected;
    }
}
