// Stand-in for Minecraft's MutableComponent.
package net.minecraft;

public class class_5250 extends class_2561 {
    public String string;
    public class_2583 style = class_2583.field_24360;

    class_5250(String string) { this.string = string; }
    public class_5250 method_27696(class_2583 style) { this.style = style; return this; }
    /**
     * Merges plain text, dropping the sibling's style.
     */
    public class_5250 method_10852(class_2561 text) { string += text; return this; }

    @Override
    public String toString() { return string; }
}
