/*
 * Keeps a static set of lowercased player names and mirrors it to friendmarker.txt in the loader's
 * config directory. The set is filled from that file once, when the class is first initialized.
 * Each add, remove or clear rewrites the whole file right away. Lookups lowercase the name they
 * are given, so matching ignores case.
 */
package org.lorlatra.friendmarker;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

public class FriendManager {
    private static final Set<String> FRIENDS = new HashSet<>();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("friendmarker.txt");

    static {
        // Static initializers run in textual order, so both fields above already hold values here;
        // placed earlier, load would find them null.
        load();
    }

    public static void addFriend(String name) {
        FRIENDS.add(name.toLowerCase());
        save();
    }

    public static void removeFriend(String name) {
        FRIENDS.remove(name.toLowerCase());
        save();
    }

    public static void clearFriends() {
        FRIENDS.clear();
        save();
    }

    public static boolean isFriend(String name) {
        return FRIENDS.contains(name.toLowerCase());
    }

    public static Set<String> getFriends() {
        return new HashSet<>(FRIENDS);
    }

    private static void save() {
        try {
            // Writes one name per line in set iteration order, replacing the old file. On failure
            // the trace is printed and the in-memory set stays changed.
            Files.write(CONFIG_PATH, FRIENDS);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try {
                for (String line : Files.readAllLines(CONFIG_PATH)) {
                    // Blank lines are skipped, and kept lines are lowercased and trimmed, so "
                    // Alex " is stored as "alex".
                    if (!line.isBlank()) FRIENDS.add(line.toLowerCase().trim());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
