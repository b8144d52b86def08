// Stand-in for Minecraft's client class, Minecraft.
package net.minecraft;

public class class_310 {
    public class_437 screen;

    public void method_1507(class_437 screen) {
        this.screen = screen;
        screen.field_22787 = this;
        screen.method_25426();
    }
}
