// Stand-in for Minecraft's armor slots.
package net.minecraft.world.entity;

import java.util.Locale;

public enum EquipmentSlot {
    /**
     * Armor only; Minecraft's also has hands.
     */
    HEAD, CHEST, LEGS, FEET;

    public String m_20751_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
