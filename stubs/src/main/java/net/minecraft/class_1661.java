// Stand-in: Minecraft's PlayerInventory.
package net.minecraft;
import java.util.ArrayList;
import java.util.List;
public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>();
    /**
     * Just appends the stack; Minecraft merges stacks and drops any overflow.
     */
    public void method_7398(class_1799 stack) { if (!stack.method_7960()) field_7547.add(stack); }
}
