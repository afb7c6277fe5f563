// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item("Air"));

    private final Item item;
    public int damage;
    public boolean enchanted;

    public ItemStack(Item item) {
        this.item = item;
    }

    /**
     * Only the item decides emptiness here; Minecraft also treats a count of zero or less as
     * empty.
     */
    public boolean m_41619_() {
        return item == EMPTY.item;
    }

    public Item m_41720_() {
        return item;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item);
        copy.damage = damage;
        copy.enchanted = enchanted;
        return copy;
    }

    public Component m_41611_() {
        return () -> item.name;
    }

    public boolean m_41793_() {
        return enchanted;
    }

    public int m_41773_() {
        return damage;
    }
}
