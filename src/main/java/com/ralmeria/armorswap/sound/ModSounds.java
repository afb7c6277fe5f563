/*
 * Declares the mod's sound events through a deferred register. Loading the class queues
 * armor_swap, and register attaches the register to the mod bus so that the entry is created
 * during registry setup. ARMOR_SWAP.get() can only be used after that.
 */
package com.ralmeria.armorswap.sound;

import com.ralmeria.armorswap.ArmorSwap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = 
        DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ArmorSwap.MOD_ID);
    
    public static final RegistryObject<SoundEvent> ARMOR_SWAP = registerSoundEvent("armor_swap");
    
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        ResourceLocation id = new ResourceLocation(ArmorSwap.MOD_ID, name);
        // The supplier runs later, at registration time, and the name serves both as the register
        // key and as the path of armorswap:armor_swap.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(id));
    }
    
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
