// Stand-in for Minecraft's player inventory: 36 main slots, 4 armour slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[41];

    public Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public int getContainerSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }
}
