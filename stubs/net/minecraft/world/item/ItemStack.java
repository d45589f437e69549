// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

public record ItemStack(Item item, int count) {
    /**
     * Minecraft's empty stack holds air, not null.
     */
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public ItemStack(Item item) {
        this(item, 1);
    }

    public boolean is(Item item) {
        return item.equals(this.item);
    }

    public int getCount() {
        return count;
    }
}
