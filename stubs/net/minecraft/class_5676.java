// Stand-in for Minecraft's on/off CycleButton.
package net.minecraft;

import java.util.function.BiConsumer;

public class class_5676 {
    private boolean value;
    private BiConsumer<class_5676, Boolean> callback;

    private class_5676(boolean value) { this.value = value; }
    public static class_5676 method_32614(boolean value) { return new class_5676(value); }
    public void press() { callback.accept(this, value = !value); }

    /**
     * Ignores position, size and label; keeps only the callback.
     */
    public class_5676 method_32617(int x, int y, int width, int height, class_2561 message, BiConsumer<class_5676, Boolean> callback) {
        this.callback = callback;
        return this;
    }
}
