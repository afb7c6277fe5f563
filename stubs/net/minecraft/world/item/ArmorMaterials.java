// Stand-in for Minecraft's armor materials.
package net.minecraft.world.item;

public enum ArmorMaterials {
    LEATHER(0, 1, 3, 2, 1), IRON(0, 2, 6, 5, 2), DIAMOND(2, 3, 8, 6, 3), NETHERITE(3, 3, 8, 6, 3);

    final float toughness;
    // In EquipmentSlot order
    final int[] defense;

    ArmorMaterials(float toughness, int... defense) {
        this.toughness = toughness;
        this.defense = defense;
    }
}
