// Replacement for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.*;

public class CommandContext<S> {
    public final Map<String, String> arguments = new HashMap<>();
    private final S source;

    public CommandContext(S source) { this.source = source; }
    public S getSource() { return source; }
    /**
     * Missing argument gives null; Brigadier throws.
     */
    public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
}
