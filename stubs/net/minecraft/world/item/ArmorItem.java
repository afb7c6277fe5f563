// Stand-in for Minecraft's armor item.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterials material;
    private final EquipmentSlot slot;

    /**
     * Takes a display name here; Minecraft items get their names from translation keys.
     */
    public ArmorItem(String name, ArmorMaterials material, EquipmentSlot slot) {
        super(name);
        this.material = material;
        this.slot = slot;
    }

    public ArmorMaterials m_40401_() {
        return material;
    }

    public EquipmentSlot m_40402_() {
        return slot;
    }

    public int m_40404_() {
        return material.defense[slot.ordinal()];
    }

    public float m_40405_() {
        return material.toughness;
    }
}
