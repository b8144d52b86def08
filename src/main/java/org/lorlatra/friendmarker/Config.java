/*
 * Keeps the mod's settings in one shared static instance; load replaces that instance from
 * friendmarker.json in the loader's config directory when the file exists, and save writes the
 * current instance back as JSON.
 */
package org.lorlatra.friendmarker;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

import net.fabricmc.loader.api.FabricLoader;

public class Config {
    private static final Gson GSON = new Gson();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("friendmarker.json");

    public static Config instance = new Config();

    public boolean renderChestplate = true;
    public boolean showTag = true;
    public int color = 0x55FF55;

    public static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try {
                instance = GSON.fromJson(Files.readString(CONFIG_PATH), Config.class);
            } catch (IOException e) {
                // On a read error the current instance stays in use.
                e.printStackTrace();
            }
        }
    }

    public static void save() {
        try {
            Files.writeString(CONFIG_PATH, GSON.toJson(instance));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
