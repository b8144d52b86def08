/*
 * Holds a per-thread flag that shows a friend's marker armor is being drawn. The armor layer mixin
 * sets it at the start of its render call and clears it at the end.
 */
package org.lorlatra.friendmarker.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class FriendMarkerRenderContext {
    /**
     * Starts as false, so any thread that never called beginArmorMarker reads false.
     */
    private static final ThreadLocal<Boolean> ARMOR_MARKER_ACTIVE = ThreadLocal.withInitial(() -> false);

    private FriendMarkerRenderContext() {
    }

    public static void beginArmorMarker() {
        ARMOR_MARKER_ACTIVE.set(true);
    }

    public static void endArmorMarker() {
        ARMOR_MARKER_ACTIVE.set(false);
    }

    public static boolean isArmorMarkerActive() {
        return ARMOR_MARKER_ACTIVE.get();
    }
}
