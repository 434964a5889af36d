// Stand-in: Minecraft's TrackedDataHandlerRegistry.
package net.minecraft;
public class class_2943 {
    /**
     * Plain Java classes here, where Minecraft has handler objects.
     */
    public static final Class<Boolean> field_13323 = Boolean.class;
    public static final Class<Integer> field_13327 = Integer.class;
}
