/*
 * Runs the mod end to end: loads it once, gives a new player chosen armor, presses R or calls the
 * swap helper directly, then checks the worn slots, the inventory and the sounds the world
 * recorded. Each player comes from join, which also puts a new world and that player into the
 * client, so worn items and recorded sounds start fresh in every test.
 */
package com.ralmeria.armorswap;

import static net.minecraft.world.entity.EquipmentSlot.CHEST;
import static net.minecraft.world.entity.EquipmentSlot.HEAD;
import static net.minecraft.world.item.ArmorMaterials.DIAMOND;
import static net.minecraft.world.item.ArmorMaterials.IRON;
import static net.minecraft.world.item.ArmorMaterials.LEATHER;
import static net.minecraft.world.item.ArmorMaterials.NETHERITE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralmeria.armorswap.client.ArmorSwapClient;
import com.ralmeria.armorswap.sound.ModSounds;
import com.ralmeria.armorswap.util.ArmorSwapHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ArmorSwapTest {
    // The stand-in's buses are static, so the mod is loaded once for the whole run.
    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    /**
     * Replaces the client's world and player, so later presses act on this one. Extra stacks fill
     * slots from 0, below the armor slots, which start at 36.
     */
    private static Player wearing(ItemStack helmet, ItemStack... inventory) {
        Player player = Launcher.join();
        player.m_8061_(HEAD, helmet);
        for (int i = 0; i < inventory.length; i++) player.m_150109_().m_6836_(i, inventory[i]);
        return player;
    }

    /**
     * Damage and enchantment go straight into public fields, while material and the head slot fix
     * defense and toughness: iron, for example, gives 2 and 0.
     */
    private static ItemStack helmet(String name, ArmorMaterials material, int damage, boolean enchanted) {
        ItemStack stack = Launcher.armor(name, material, HEAD);
        stack.damage = damage;
        stack.enchanted = enchanted;
        return stack;
    }

    @Test
    void pressingRSwapsInBetterArmor() {
        // Leather on the head has defense 1 against 2 for the iron in slot 0, so the iron goes on;
        // the chest is empty, so it takes the diamond chestplate from slot 1.
        Player player = wearing(helmet("Leather", LEATHER, 0, false),
            helmet("Iron", IRON, 0, false), Launcher.armor("Diamond", DIAMOND, CHEST));

        Launcher.press(GLFW.GLFW_KEY_R);

        assertEquals("Iron", player.m_6844_(HEAD).m_41611_().getString());
        assertEquals("Diamond", player.m_6844_(CHEST).m_41611_().getString());
        // The leather lands in the iron's old slot, and slot 1 gets nothing back.
        assertEquals("Leather", player.m_150109_().m_8020_(0).m_41611_().getString());
        assertTrue(player.m_150109_().m_8020_(1).m_41619_());
        // One swap sound is expected although two slots changed.
        assertEquals(List.of(ModSounds.ARMOR_SWAP.get()), player.m_9236_().sounds);
    }

    @Test
    void nothingHappensWithoutAWorldOrABetterPiece() {
        // These stay null until the next join sets them again.
        Minecraft.m_91087_().f_91073_ = null;
        Minecraft.m_91087_().f_91074_ = null;
        Launcher.press(GLFW.GLFW_KEY_R);
        // The click is still queued: the key handler returned before sending anything.
        assertTrue(ArmorSwapClient.ARMOR_SWAP_KEY.m_90859_());

        ItemStack iron = helmet("Iron", IRON, 0, false);
        Player player = wearing(iron, iron.m_41777_());
        Launcher.press(GLFW.GLFW_KEY_R);
        // The stack type defines no equals, so this checks that the very same stack is still worn.
        assertEquals(iron, player.m_6844_(HEAD));
        assertTrue(player.m_9236_().sounds.isEmpty());
    }

    // Names the helmet worn after a swap.
    private static String afterSwap(ItemStack helmet, ItemStack... inventory) {
        // Calls the helper directly, bypassing the key and the packet.
        Player player = wearing(helmet, inventory);
        ArmorSwapHelper.swapArmor(player);
        return player.m_6844_(HEAD).m_41611_().getString();
    }

    @Test
    void swapRules() {
        ItemStack none = ItemStack.EMPTY;
        // Among several candidates: defense, then toughness, then enchanted, then less damaged
        assertEquals("B", afterSwap(none, helmet("A", IRON, 0, false), helmet("B", DIAMOND, 0, false)));
        // Both have head defense 3, so netherite's toughness of 3 beats diamond's 2.
        assertEquals("A", afterSwap(none, helmet("A", NETHERITE, 0, false), helmet("B", DIAMOND, 0, false)));
        assertEquals("B", afterSwap(none, helmet("A", IRON, 0, false), helmet("B", IRON, 0, true)));
        // Material and enchantment are the same, so damage 2 beats damage 5.
        assertEquals("A", afterSwap(none, helmet("A", IRON, 2, false), helmet("B", IRON, 5, false)));
        // Against the worn piece: the same material enchanted or less damaged, or any other one
        assertEquals("B", afterSwap(helmet("A", IRON, 0, false), helmet("B", IRON, 0, true)));
        assertEquals("B", afterSwap(helmet("A", IRON, 9, false), helmet("B", IRON, 3, false)));
        // Leather's head defense of 1 is below diamond's 3, yet it goes on because the material
        // differs.
        assertEquals("B", afterSwap(helmet("A", DIAMOND, 0, false), helmet("B", LEATHER, 0, false)));
        // A worn piece that is not armor stays.
        assertEquals("A", afterSwap(new ItemStack(new Item("A")), helmet("B", IRON, 0, false)));
    }
}
