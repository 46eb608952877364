// Stand-in for Minecraft: an item id; null is empty.
package net.minecraft.world.item;

public record ItemStack(String item) {
    public boolean is(String other) { return other.equals(item); }
    public boolean isEmpty() { return item == null; }
}
