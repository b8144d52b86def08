// Stand-in for Fabric API's ClientCommandRegistrationCallback.
package net.fabricmc.fabric.api.client.command.v2;

import java.util.ArrayList;

import com.mojang.brigadier.CommandDispatcher;

public interface ClientCommandRegistrationCallback {
    /**
     * A plain list here, not Fabric's Event object.
     */
    Listeners EVENT = new Listeners();
    void register(CommandDispatcher<FabricClientCommandSource> dispatcher, Object registryAccess);

    class Listeners extends ArrayList<ClientCommandRegistrationCallback> {
        public void register(ClientCommandRegistrationCallback listener) { add(listener); }
    }
}
