// Stand-in for Minecraft's client player.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Inventory;

/**
 * Owns one inventory, created empty.
 */
public class LocalPlayer {
    private final Inventory inventory = new Inventory();

    public Inventory getInventory() {
        return inventory;
    }
}
