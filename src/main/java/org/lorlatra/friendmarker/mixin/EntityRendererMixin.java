/*
 * Runs when method_62354 returns, after the original code has filled the render state from the
 * entity. It stores whether the entity is a player on the friend list. When showTag is on, it also
 * puts a coloured "[F] " in front of field_53337.
 */
package org.lorlatra.friendmarker.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;
import net.minecraft.class_5251;
import net.minecraft.class_897;

import org.lorlatra.friendmarker.Config;
import org.lorlatra.friendmarker.FriendManager;
import org.lorlatra.friendmarker.access.FriendRenderStateAccess;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public class EntityRendererMixin {
    @Inject(method = "method_62354(Lnet/minecraft/class_1297;Lnet/minecraft/class_10017;F)V", at = @At("RETURN"))
    private void friendmarker$modifyNameTag(class_1297 entity, class_10017 state, float tickDelta, CallbackInfo ci) {
        if (state instanceof FriendRenderStateAccess access) {
            // Writes the flag on every call, false for non-players and non-friends, rather than
            // only ever setting true, so no earlier value carries over.
            access.friendmarker$setFriend(entity instanceof class_1657 player && FriendManager.isFriend(player.method_5820()));
        }
        // A null field_53337 means there is no text to prefix, so the tag is skipped.
        if (Config.instance.showTag && state.field_53337 != null) {
            if (entity instanceof class_1657 player) {
                if (FriendManager.isFriend(player.method_5820())) {
                    class_5250 friendTag = class_2561.method_43470("[F] ")
                            .method_27696(class_2583.field_24360.method_27703(class_5251.method_27717(Config.instance.color)));
                    // The styled prefix is joined with the existing value through method_10852 and
                    // stored back in the same field.
                    state.field_53337 = friendTag.method_10852(state.field_53337);
                }
            }
        }
    }
}
