/*
 * Moves better armor from a player's inventory into the armor slots. swapArmor snapshots the four
 * worn pieces, and findReplacementArmor keeps, for each slot, the best inventory stack that
 * shouldReplaceArmor accepts, ranked by isBetterArmor. swapArmor then equips each pick, puts the
 * old piece into the index the pick came from and plays the swap sound once if anything changed.
 */
package com.ralmeria.armorswap.util;

import com.ralmeria.armorswap.ArmorSwap;
import com.ralmeria.armorswap.sound.ModSounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

public class ArmorSwapHelper {
    
    public static void swapArmor(Player player) {
        Inventory inventory = player.m_150109_();
        // The snapshot is taken before any change, so the comparisons and the pieces moved back
        // are those worn at the start.
        Map<EquipmentSlot, ItemStack> currentArmor = new HashMap<>();
        
        currentArmor.put(EquipmentSlot.HEAD, player.m_6844_(EquipmentSlot.HEAD));
        currentArmor.put(EquipmentSlot.CHEST, player.m_6844_(EquipmentSlot.CHEST));
        currentArmor.put(EquipmentSlot.LEGS, player.m_6844_(EquipmentSlot.LEGS));
        currentArmor.put(EquipmentSlot.FEET, player.m_6844_(EquipmentSlot.FEET));
        
        Map<EquipmentSlot, ArmorCandidate> replacementArmor = findReplacementArmor(inventory, currentArmor);
        
        boolean hasSwapped = false;
        
        for (Map.Entry<EquipmentSlot, ArmorCandidate> entry : replacementArmor.entrySet()) {
            EquipmentSlot slot = entry.getKey();
            ArmorCandidate candidate = entry.getValue();
            
            if (candidate != null) {
                ItemStack currentItem = currentArmor.get(slot);
                ItemStack newItem = candidate.itemStack;
                
                // A m_41777_() result is equipped rather than newItem itself, and the next step
                // overwrites the inventory index that held newItem.
                player.m_8061_(slot, newItem.m_41777_());
                
                // The previously worn piece takes the candidate's inventory slot
                inventory.m_6836_(candidate.slotIndex, currentItem);
                
                hasSwapped = true;
                ArmorSwap.LOGGER.info("Swapped {} armor: {} -> {}", 
                    slot.m_20751_(), 
                    currentItem.m_41611_().getString(), 
                    newItem.m_41611_().getString());
            }
        }
        
        // One sound plays per call, however many of the four slots changed, at volume 0.7 and
        // pitch 1.0.
        if (hasSwapped) {
            player.m_9236_().m_5594_(
                null, 
                player.m_20183_(), 
                ModSounds.ARMOR_SWAP.get(), 
                SoundSource.PLAYERS, 
                0.7F, 
                1.0F
            );
        }
    }
    
    private static Map<EquipmentSlot, ArmorCandidate> findReplacementArmor(
            Inventory inventory, 
            Map<EquipmentSlot, ItemStack> currentArmor) {
        
        Map<EquipmentSlot, ArmorCandidate> replacements = new HashMap<>();
        
        // Every index from 0 to m_6643_ is checked, but only non-empty ArmorItem stacks go on to
        // the filters.
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            
            if (!stack.m_41619_() && stack.m_41720_() instanceof ArmorItem armorItem) {
                EquipmentSlot armorSlot = armorItem.m_40402_();
                ItemStack currentItem = currentArmor.get(armorSlot);
                
                if (shouldReplaceArmor(currentItem, stack)) {
                    ArmorCandidate existing = replacements.get(armorSlot);
                    
                    // A stack must first beat the worn piece and then beat the best candidate so
                    // far for that slot, so on a tie the lower index is kept.
                    if (existing == null || isBetterArmor(stack, existing.itemStack)) {
                        replacements.put(armorSlot, new ArmorCandidate(stack, i));
                    }
                }
            }
        }
        
        return replacements;
    }
    
    /**
     * An empty worn slot accepts any candidate, and a candidate whose m_40401_ value differs is
     * accepted with no further comparison.
     */
    private static boolean shouldReplaceArmor(ItemStack current, ItemStack candidate) {
        if (current.m_41619_()) {
            return true;
        }
        
        if (current.m_41720_() instanceof ArmorItem currentArmor && 
            candidate.m_41720_() instanceof ArmorItem candidateArmor) {
            
            if (!currentArmor.m_40401_().equals(candidateArmor.m_40401_())) {
                return true;
            }
            
            // Same material: prefer enchanted, then less damaged
            if (currentArmor.m_40401_().equals(candidateArmor.m_40401_())) {
                boolean currentHasEnchants = current.m_41793_();
                boolean candidateHasEnchants = candidate.m_41793_();
                
                // Example: an unenchanted worn piece against an enchanted candidate returns true,
                // and the reverse returns false, whatever the damage.
                if (currentHasEnchants != candidateHasEnchants) {
                    return candidateHasEnchants;
                }
                
                int currentDamage = current.m_41773_();
                int candidateDamage = candidate.m_41773_();
                
                // Equal damage returns false, so an identical copy never replaces the worn piece.
                return candidateDamage < currentDamage;
            }
        }
        
        return false;
    }
    
    // Compares by defense, then toughness, then enchantment, then damage
    private static boolean isBetterArmor(ItemStack armor1, ItemStack armor2) {
        if (!(armor1.m_41720_() instanceof ArmorItem armorItem1) || 
            !(armor2.m_41720_() instanceof ArmorItem armorItem2)) {
            return false;
        }
        
        int defense1 = armorItem1.m_40404_();
        int defense2 = armorItem2.m_40404_();
        
        if (defense1 != defense2) {
            // Example: defense 8 against 6 returns true at once, and toughness is read only when
            // defense ties.
            return defense1 > defense2;
        }
        
        float toughness1 = armorItem1.m_40405_();
        float toughness2 = armorItem2.m_40405_();
        
        if (toughness1 != toughness2) {
            return toughness1 > toughness2;
        }
        
        boolean enchanted1 = armor1.m_41793_();
        boolean enchanted2 = armor2.m_41793_();
        
        if (enchanted1 != enchanted2) {
            return enchanted1;
        }
        
        int damage1 = armor1.m_41773_();
        int damage2 = armor2.m_41773_();
        
        // A full tie returns false, which keeps the candidate found earlier.
        return damage1 < damage2;
    }
    
    /**
     * Pairs a chosen stack with its inventory index, which is where swapArmor puts the old piece.
     */
    private static class ArmorCandidate {
        public final ItemStack itemStack;
        public final int slotIndex;
        
        public ArmorCandidate(ItemStack itemStack, int slotIndex) {
            this.itemStack = itemStack;
            this.slotIndex = slotIndex;
        }
    }
}
