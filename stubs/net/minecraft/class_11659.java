// Stand-in for Minecraft's SubmitNodeCollector.
package net.minecraft;

import java.util.*;

public class class_11659 {
    public final List<class_1799> drawn = new ArrayList<>();
}
