// Stand-in: Minecraft's BedBlock.
package net.minecraft;
public class class_2244 extends class_2248 {
    public static final class_2769<class_2350> field_11177 = new class_2769<>();
    /**
     * Only the facing property exists here; Minecraft's bed also has part and occupied.
     */
    public class_2244() { super(state -> 0); method_9590(method_9564().method_11657(field_11177, class_2350.field_11043)); }
}
