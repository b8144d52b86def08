/*
 * Wraps method_17157 with a HEAD and a RETURN injection that share two instance fields. At HEAD it
 * checks three things: renderChestplate is on, field_53333 is false, and the state carries the
 * friend flag. If all hold, it sets the FriendMarkerRenderContext flag, and if the chest slot is
 * empty it swaps in a marker stack. The original method then renders with that state. At RETURN
 * the flag is cleared and the saved stack goes back, so the swap lasts for one call only.
 */
package org.lorlatra.friendmarker.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_4587;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.lorlatra.friendmarker.Config;
import org.lorlatra.friendmarker.access.FriendRenderStateAccess;
import org.lorlatra.friendmarker.client.FriendMarkerRenderContext;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_970.class)
public abstract class HumanoidArmorLayerMixin<S extends class_10034, M extends class_572<S>, A extends class_572<S>> {
    @Unique
    private class_1799 friendmarker$originalChestEquipment;

    @Unique
    private boolean friendmarker$renderingFriendArmor;

    @Inject(method = "method_17157(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10034;FF)V", at = @At("HEAD"))
    private void friendmarker$applyMarkerChestplate(class_4587 poseStack, class_11659 collector, int light,
            class_10034 state, float limbSwing, float limbSwingAmount, CallbackInfo ci) {
        // Cleared first so a stale value can never cause a restore on a call that made no swap.
        friendmarker$originalChestEquipment = null;
        friendmarker$renderingFriendArmor = Config.instance.renderChestplate
                && !state.field_53333
                && friendmarker$isFriend(state);

        if (friendmarker$renderingFriendArmor) {
            FriendMarkerRenderContext.beginArmorMarker();

            // An empty chest slot temporarily gets a marker chestplate; it is put back at RETURN.
            if (state.field_53418.method_7960()) {
                // The empty stack is kept for the restore step, and a non-null value here also
                // records that a swap took place.
                friendmarker$originalChestEquipment = state.field_53418;
                state.field_53418 = friendmarker$markerChestplate();
            }
        }
    }

    @Inject(method = "method_17157(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10034;FF)V", at = @At("RETURN"))
    private void friendmarker$restoreMarkerChestplate(class_4587 poseStack, class_11659 collector, int light,
            class_10034 state, float limbSwing, float limbSwingAmount, CallbackInfo ci) {
        // Ends the marker only when this call began it, and resets the field for the next call.
        if (friendmarker$renderingFriendArmor) {
            FriendMarkerRenderContext.endArmorMarker();
            friendmarker$renderingFriendArmor = false;
        }

        // Restores only after a swap, so a chest item the entity really wears is never changed.
        if (friendmarker$originalChestEquipment != null) {
            state.field_53418 = friendmarker$originalChestEquipment;
            friendmarker$originalChestEquipment = null;
        }
    }

    @Unique
    private class_1799 friendmarker$markerChestplate() {
        // Builds a new stack on each call rather than sharing one instance between states.
        return new class_1799(class_1802.field_22028);
    }

    @Unique
    private boolean friendmarker$isFriend(class_10034 state) {
        // States that do not implement the interface count as not friends.
        return state instanceof FriendRenderStateAccess access && access.friendmarker$isFriend();
    }
}
