// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public class class_897 {
    public void method_62354(class_1297 entity, class_10017 state, float tickDelta) {
        // Only the name is filled, always from the raw entity name, whereas Minecraft fills many
        // more fields.
        state.field_53337 = class_2561.method_43470(entity.name);
    }
}
