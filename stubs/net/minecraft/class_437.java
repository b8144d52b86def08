// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public class class_437 {
    public final List<Object> children = new ArrayList<>();
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected Object field_22793;

    public class_437(class_2561 title) { field_22785 = title; }
    protected void method_25426() { }
    protected void method_37063(Object widget) { children.add(widget); }
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) { }
    public void method_52752(class_332 guiGraphics) { }
    /**
     * Empty here; Minecraft's onClose clears the current screen.
     */
    public void method_25419() { }
}
