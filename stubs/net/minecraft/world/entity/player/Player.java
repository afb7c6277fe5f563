// Stand-in for Minecraft's player, at the world's spawn point.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        this.level = level;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return inventory.m_8020_(36 + slot.ordinal());
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        inventory.m_6836_(36 + slot.ordinal(), stack);
    }

    public Level m_9236_() {
        return level;
    }

    /**
     * Fixed here; Minecraft returns the block at the player's actual position.
     */
    public BlockPos m_20183_() {
        return new BlockPos(0, 64, 0);
    }
}
