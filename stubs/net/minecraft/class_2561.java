// Stand-in for Minecraft's Component.
package net.minecraft;

public abstract class class_2561 {
    public static class_5250 method_43470(String string) { return new class_5250(string); }
}
