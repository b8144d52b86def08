// Stand-in for Minecraft's GuiGraphics.
package net.minecraft;

/**
 * Both methods draw nothing.
 */
public class class_332 {
    public void method_27534(Object textRenderer, class_2561 text, int x, int y, int color) { }
    public void method_25303(Object textRenderer, String text, int x, int y, int color) { }
}
