// Stand-in for the Minecraft client.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;

import com.google.gson.JsonElement;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.*;

public class Main {
    public static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();

    /**
     * Unlike Minecraft's entry point, this reads lines from standard input and prints each result
     * instead of launching the game.
     */
    public static void main(String[] args) throws Exception {
        start();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> System.out.println(run(line)));
    }

    public static void start() throws Exception {
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // Listeners get null for registry access.
        ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.register(DISPATCHER, null));
    }

    public static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : Knot.metadata().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        }
        return entrypoints;
    }

    public static String run(String line) {
        if (!line.startsWith("/")) {
            class_10055 state = new class_10055();
            return draw(new class_1657(line), state).drawn + " drawn on " + state.field_53337;
        }
        StringBuilder feedback = new StringBuilder();
        try {
            DISPATCHER.execute(line.substring(1), feedback::append);
        } catch (IllegalArgumentException e) {
            return "Error: " + e.getMessage();
        }
        return feedback.toString();
    }

    public static class_11659 draw(class_1657 player, class_10055 state) {
        class_11659 collector = new class_11659();
        new class_897().method_62354(player, state, 0);
        new class_970().method_17157(new class_4587(), collector, 0, state, 0, 0);
        return collector;
    }
}
