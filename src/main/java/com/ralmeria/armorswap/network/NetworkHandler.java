/*
 * Holds the one channel the mod uses between client and server and registers ArmorSwapPacket on
 * it. init must run before sendToServer, because the channel can only encode the packet after
 * registration.
 */
package com.ralmeria.armorswap.network;

import com.ralmeria.armorswap.ArmorSwap;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The client and server accept each other only when both report exactly the version string
     * "1".
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
        new ResourceLocation(ArmorSwap.MOD_ID, "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );
    
    public static void init() {
        // Ids start at 0 and follow registration order, so inserting a packet before this one
        // changes its id on both sides.
        int id = 0;
        INSTANCE.registerMessage(id++, ArmorSwapPacket.class, 
            ArmorSwapPacket::encode, 
            ArmorSwapPacket::decode, 
            ArmorSwapPacket::handle);
        ArmorSwap.LOGGER.info("Network handler initialized");
    }
    
    public static void sendToServer(Object packet) {
        INSTANCE.sendToServer(packet);
    }
}
