// Stand-in for Forge's key registration event.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent {
    public final List<KeyMapping> keyMappings = new ArrayList<>();

    /**
     * Kept in this event's list; Forge appends the mapping to the game options' key list.
     */
    public void register(KeyMapping key) {
        keyMappings.add(key);
    }
}
