// Stand-in for Minecraft's HumanoidRenderState.
package net.minecraft;

public class class_10034 extends class_10017 {
    public class_1799 field_53418 = new class_1799(null);
}
