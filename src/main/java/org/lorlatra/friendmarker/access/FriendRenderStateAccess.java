/*
 * Client-only contract that lets a render state carry a per-entity friend flag, written in one
 * mixin and read in another.
 */
package org.lorlatra.friendmarker.access;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface FriendRenderStateAccess {
    boolean friendmarker$isFriend();

    void friendmarker$setFriend(boolean friend);
}
