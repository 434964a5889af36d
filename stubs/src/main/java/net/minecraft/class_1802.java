// Stand-in: Minecraft's Items.
package net.minecraft;
public class class_1802 {
    /**
     * The seeds and pitcher pod are plain items here, while in Minecraft each is an aliased block
     * item for its crop.
     */
    public static final class_1792 field_8317 = register("wheat_seeds", new class_1792());
    public static final class_1792 field_8706 = register("pumpkin_seeds", new class_1792());
    public static final class_1792 field_8188 = register("melon_seeds", new class_1792());
    public static final class_1792 field_8309 = register("beetroot_seeds", new class_1792());
    public static final class_1792 field_42711 = register("torchflower_seeds", new class_1792());
    public static final class_1792 field_43195 = register("pitcher_pod", new class_1792());
    public static final class_1792 field_28659 = register("glow_berries", new class_1747(class_2246.field_28675));
    public static final class_1792 field_8810 = register("torch", new class_1747(class_2246.field_10336));
    private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), item); }
}
