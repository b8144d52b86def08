// Stand-in for Minecraft's Button.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    private final Consumer<class_4185> onPress;

    private class_4185(Consumer<class_4185> onPress) { this.onPress = onPress; }
    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) { return new class_4185(onPress); }
    /**
     * Bounds are ignored here, unlike Minecraft's builder.
     */
    public class_4185 method_46434(int x, int y, int width, int height) { return this; }
    public class_4185 method_46431() { return this; }
    public void press() { onPress.accept(this); }
}
