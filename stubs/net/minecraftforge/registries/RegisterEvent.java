// Stand-in for Forge's registry event, posted on the mod bus.
package net.minecraftforge.registries;

import java.util.Map;

public record RegisterEvent(Map<?, ?> registry) {
}
