// Stand-in for Minecraft's item list.
package net.minecraft.world.item;

public final class Items {
    public static final Item EXPERIENCE_BOTTLE = new Item("experience_bottle");
}
