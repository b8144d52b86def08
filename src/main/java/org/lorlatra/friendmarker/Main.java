/*
 * Mod entry point whose only startup work is loading the shared settings.
 */
package org.lorlatra.friendmarker;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {
    @Override
    public void onInitialize() {
        Config.load();
    }
}
