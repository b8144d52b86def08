// Replacement for Brigadier's command builders.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.ToIntFunction;

import com.mojang.brigadier.context.CommandContext;

/**
 * One class serves literals and arguments, unlike Brigadier's separate subclasses.
 */
public class ArgumentBuilder<S> {
    public final String name;
    public final boolean argument;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public ToIntFunction<CommandContext<S>> command;

    public ArgumentBuilder(String name, boolean argument) {
        this.name = name;
        this.argument = argument;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
}
