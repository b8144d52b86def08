// Stand-in for Minecraft's HumanoidArmorLayer.
package net.minecraft;

public class class_970 {
    public void method_17157(class_4587 poseStack, class_11659 collector, int light, class_10034 state, float limbSwing, float limbSwingAmount) {
        // Draws just this single slot.
        if (!state.field_53418.method_7960()) {
            collector.drawn.add(state.field_53418);
        }
    }
}
