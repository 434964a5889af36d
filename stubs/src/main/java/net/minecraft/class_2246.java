// Stand-in: Minecraft's Blocks.
package net.minecraft;
public class class_2246 {
    public static final class_2248 field_10124 = method_9492("air", new class_2248(state -> 0));
    public static final class_2248 field_10340 = method_9492("stone", new class_2248(state -> 0));
    /**
     * Water is a plain block here, not a fluid block as in Minecraft.
     */
    public static final class_2248 field_10382 = method_9492("water", new class_2248(state -> 0));
    public static final class_2248 field_10336 = method_9492("torch", new class_2248(state -> 14));
    public static final class_2248 field_28675 = method_9492("cave_vines", new class_2248(state -> 0));
    public static final class_2248 field_10069 = method_9492("red_bed", new class_2244());
    public static final class_2248 field_31037 = method_9492("light", new class_6089());
    public static class_2248 method_9492(String id, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", id), block); }
}
