// Stand-in for Minecraft's item list: the one item the mod names.
package net.minecraft.world.item;

public final class Items {
    public static final Item EXPERIENCE_BOTTLE = new Item("experience_bottle");
}
