// Stand-in for Minecraft's ArmorFeatureRenderer.
package net.minecraft;

public class class_970 {
    public void method_17157(class_4587 matrices, class_11659 queue, int light, class_10034 state, float limbAngle, float limbDistance) {
        if (!state.field_53418.method_7960()) {
            queue.drawn.add(state.field_53418);
        }
    }
}
