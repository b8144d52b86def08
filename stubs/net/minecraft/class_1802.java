// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    /**
     * This holds a name string, where Minecraft's field holds an item object.
     */
    public static final String field_22028 = "netherite_chestplate";
}
