// Stand-in for Minecraft's key binding.
package net.minecraft.client;

public class KeyMapping {
    public final int key;
    private int clickCount;

    /**
     * Name and category are dropped here; Minecraft stores them and adds the mapping to its lookup
     * tables.
     */
    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    public void click() {
        clickCount++;
    }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
