package com.ralmeria.armorswap.network;

import com.ralmeria.armorswap.util.ArmorSwapHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * The client's request to swap armor; it carries no data, as the server reads the sender's inventory.
 */
public class ArmorSwapPacket {
    
    /**
     * Writes nothing, so decode reads nothing and just builds a new packet.
     */
    public static void encode(ArmorSwapPacket packet, FriendlyByteBuf buffer) {
    }
    
    public static ArmorSwapPacket decode(FriendlyByteBuf buffer) {
        return new ArmorSwapPacket();
    }
    
    public static void handle(ArmorSwapPacket packet, Supplier<NetworkEvent.Context> context) {
        // The inventory is changed on the server's thread, not the network one.
        context.get().enqueueWork(() -> ArmorSwapHelper.swapArmor(context.get().getSender()));
        // Marked handled at once, even before the queued swap has run.
        context.get().setPacketHandled(true);
    }
}
