/*
 * Mod entry point whose constructor gets the mod event bus, attaches the common and client setup
 * listeners and hands the sound register to the bus. Common setup then builds the network
 * registrations, and client setup runs the client initialiser, so packets are registered only once
 * the loader fires the common setup event.
 */
package com.ralmeria.armorswap;

import com.ralmeria.armorswap.client.ArmorSwapClient;
import com.ralmeria.armorswap.network.NetworkHandler;
import com.ralmeria.armorswap.sound.ModSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ArmorSwap.MOD_ID)
public class ArmorSwap {
    /**
     * The same id is used as the network channel namespace, the sound id namespace and the modid
     * in the event subscriber annotations.
     */
    public static final String MOD_ID = "armorswap";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public ArmorSwap() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);
        
        ModSounds.register(modEventBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("ArmorSwap common setup");
        NetworkHandler.init();
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        LOGGER.info("ArmorSwap client setup");
        ArmorSwapClient.init();
    }
}
