/*
 * Registers a client-side friend command with three branches: add and remove, which each take a
 * name, and clear. Each branch calls FriendManager, which writes the change to disk at once. Each
 * branch then sends a feedback message to the player who ran it. No server is involved, since the
 * command is registered through the client command callback.
 */
package org.lorlatra.friendmarker.client;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;

import org.lorlatra.friendmarker.FriendManager;

@Environment(EnvType.CLIENT)
public class MainClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
            ClientCommandManager.literal("friend")
                .then(ClientCommandManager.literal("add")
                    .then(ClientCommandManager.argument("name", StringArgumentType.string())
                        .executes(context -> {
                            String name = context.getArgument("name", String.class);
                            FriendManager.addFriend(name);
                            // The message shows the name as typed, while the set stores it
                            // lowercased.
                            context.getSource().sendFeedback(class_2561.method_43470("Added " + name + " to friends list."));
                            // Brigadier reads this as one successful execution.
                            return 1;
                        })
                    )
                )
                .then(ClientCommandManager.literal("remove")
                    .then(ClientCommandManager.argument("name", StringArgumentType.string())
                        .executes(context -> {
                            String name = context.getArgument("name", String.class);
                            FriendManager.removeFriend(name);
                            // Sent even when the name was not in the set, since the result of the
                            // removal is not checked.
                            context.getSource().sendFeedback(
                                class_2561.method_43470("Removed " + name + " from friends list."));
                            return 1;
                        })
                    )
                )
                .then(ClientCommandManager.literal("clear")
                    .executes(context -> {
                        FriendManager.clearFriends();
                        context.getSource().sendFeedback(class_2561.method_43470("Cleared friends list."));
                        return 1;
                    })
                )
        ));
    }
}
