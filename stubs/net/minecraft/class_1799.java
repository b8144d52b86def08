// Stand-in for Minecraft's ItemStack.
package net.minecraft;

/**
 * As a record, stacks with the same item are equal, while Minecraft's item stacks compare by
 * identity.
 */
public record class_1799(String item) {
    public boolean method_7960() { return item == null; }
}
