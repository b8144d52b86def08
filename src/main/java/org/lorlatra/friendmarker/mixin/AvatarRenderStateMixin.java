/*
 * Adds a friend flag to every class_10055 instance and implements FriendRenderStateAccess over it.
 * EntityRendererMixin writes the flag and HumanoidArmorLayerMixin reads it, using the state object
 * as the hand-off between them.
 */
package org.lorlatra.friendmarker.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;

import org.lorlatra.friendmarker.access.FriendRenderStateAccess;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_10055.class)
public class AvatarRenderStateMixin implements FriendRenderStateAccess {
    @Unique
    private boolean friendmarker$isFriend;

    @Override
    public boolean friendmarker$isFriend() {
        return this.friendmarker$isFriend;
    }

    @Override
    public void friendmarker$setFriend(boolean friend) {
        this.friendmarker$isFriend = friend;
    }
}
