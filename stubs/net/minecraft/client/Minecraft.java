// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /**
     * These are plain world and player types here; Minecraft's fields hold its client-side level
     * and local player.
     */
    public Level f_91073_;
    public Player f_91074_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
