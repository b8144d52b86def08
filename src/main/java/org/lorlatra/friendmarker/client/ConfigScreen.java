/*
 * Builds a settings screen whose rows sit in a 200-wide column centred on field_22789. Two toggles
 * write renderChestplate and showTag straight into Config.instance when clicked. A hex text field
 * updates color on each edit. Nothing is saved until the screen is left through Done or
 * method_25419; both call Config.save and then return to the parent screen given to the
 * constructor.
 */
package org.lorlatra.friendmarker.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

import org.lorlatra.friendmarker.Config;

@Environment(EnvType.CLIENT)
public class ConfigScreen extends class_437 {
    private final class_437 parent;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("FriendMarker Config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Rows start at y 50 and step 25, so the toggles sit at 50 and 75, the colour field at 100
        // and Done at 130.
        int y = 50;

        this.method_37063(
                class_5676.method_32614(Config.instance.renderChestplate)
                        .method_32617(this.field_22789 / 2 - 100, y, 200, 20, class_2561.method_43470("Visual Chestplate"),
                                (button, value) -> Config.instance.renderChestplate = value));
        y += 25;

        this.method_37063(
                class_5676.method_32614(Config.instance.showTag)
                        .method_32617(this.field_22789 / 2 - 100, y, 200, 20, class_2561.method_43470("Show [F] Tag"),
                                (button, value) -> Config.instance.showTag = value));
        y += 25;

        class_342 colorEdit = new class_342(this.field_22793, this.field_22789 / 2 - 100, y, 200, 20, class_2561.method_43470("Color (Hex)"));
        // Shows the colour as six uppercase hex digits with leading zeros, so 0x00FF00 appears as
        // "00FF00".
        colorEdit.method_1852(String.format("%06X", Config.instance.color));
        colorEdit.method_1863(s -> {
            try {
                // Each keystroke is parsed in base 16, so typing "FF0000" stores 16711680. Partial
                // or invalid text throws and leaves the earlier value in place.
                Config.instance.color = Integer.parseInt(s, 16);
            } catch (NumberFormatException ignored) {
                // Keep the previous color until the input is valid hex.
            }
        });
        this.method_37063(colorEdit);

        y += 30;
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> {
            Config.save();
            this.field_22787.method_1507(parent);
        }).method_46434(this.field_22789 / 2 - 100, y, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.method_52752(guiGraphics);
        guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
        // Drawn at y 88, which is 12 pixels above the text field at y 100, so the label sits just
        // over the box.
        guiGraphics.method_25303(this.field_22793, "Color (Hex):", this.field_22789 / 2 - 100, 88, 0xAAAAAA);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void method_25419() {
        // This exit path saves and returns to the parent in the same way as the Done button.
        Config.save();
        this.field_22787.method_1507(parent);
    }
}
