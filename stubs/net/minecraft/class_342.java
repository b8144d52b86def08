// Stand-in for Minecraft's EditBox.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 {
    private Consumer<String> listener = text -> { };

    public class_342(Object textRenderer, int x, int y, int width, int height, class_2561 message) { }
    /**
     * Stores nothing; only calls the responder.
     */
    public void method_1852(String text) { listener.accept(text); }
    public void method_1863(Consumer<String> listener) { this.listener = listener; }
}
