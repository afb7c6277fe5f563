/*
 * Client-only key handling. On the mod bus it creates and registers a key mapping that defaults to
 * R, and on the game bus it checks key input and sends an ArmorSwapPacket to the server when that
 * mapping fires. The static key field is set only by the registration event, and the input handler
 * reads it.
 */
package com.ralmeria.armorswap.client;

import com.ralmeria.armorswap.ArmorSwap;
import com.ralmeria.armorswap.network.ArmorSwapPacket;
import com.ralmeria.armorswap.network.NetworkHandler;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = ArmorSwap.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmorSwapClient {
    /**
     * Stays null until onKeyRegister runs, so onKeyInput depends on registration having happened
     * first.
     */
    public static KeyMapping ARMOR_SWAP_KEY;
    
    public static void init() {
        ArmorSwap.LOGGER.info("Initializing ArmorSwap client");
    }
    
    @SubscribeEvent
    public static void onKeyRegister(RegisterKeyMappingsEvent event) {
        // The first and third arguments are translation keys for the key's name and for its
        // category on the controls screen.
        ARMOR_SWAP_KEY = new KeyMapping(
            "key.armorswap.swap",
            GLFW.GLFW_KEY_R,
            "key.categories.armorswap"
        );
        event.register(ARMOR_SWAP_KEY);
        ArmorSwap.LOGGER.info("Registered armor swap key mapping");
    }
    
    /**
     * No bus is given here, so this nested class listens on the default game bus rather than the
     * mod bus the outer class uses.
     */
    @Mod.EventBusSubscriber(modid = ArmorSwap.MOD_ID, value = Dist.CLIENT)
    public static class ClientEvents {
        
        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            Minecraft mc = Minecraft.m_91087_();
            // Only react while in a world with a player present
            if (mc.f_91073_ == null || mc.f_91074_ == null) return;
            
            // This is checked on every key event for any key, not only R, and each time it passes
            // one ArmorSwapPacket is sent.
            if (ARMOR_SWAP_KEY.m_90859_()) {
                ArmorSwap.LOGGER.info("Armor swap key pressed");
                NetworkHandler.sendToServer(new ArmorSwapPacket());
            }
        }
    }
}
