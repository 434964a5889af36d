// Stand-in: Minecraft's LightBlock.
package net.minecraft;
public class class_6089 extends class_2248 {
    public static final class_2769<Integer> field_31187 = new class_2769<>();
    public class_6089() { super(state -> state.method_11654(field_31187)); method_9590(method_9564().method_11657(field_31187, 15)); }
}
