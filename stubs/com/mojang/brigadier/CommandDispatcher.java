// Replacement for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.regex.*;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", false);
    public void register(ArgumentBuilder<S> command) { root.then(command); }

    /**
     * Throws IllegalArgumentException on unknown or incomplete input, where Brigadier throws its
     * checked CommandSyntaxException.
     */
    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S> node = root;
        Matcher words = Pattern.compile("\"([^\"]*)\"|\\S+").matcher(input);
        while (words.find()) {
            String word = words.group(1) != null ? words.group(1) : words.group();
            node = node.children.stream().filter(child -> child.argument || child.name.equals(word)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command: " + input));
            context.arguments.put(node.name, word);
        }
        if (node.command == null) {
            throw new IllegalArgumentException("Incomplete command: " + input);
        }
        return node.command.applyAsInt(context);
    }
}
