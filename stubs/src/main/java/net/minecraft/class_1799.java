// Stand-in: Minecraft's ItemStack.
package net.minecraft;
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    /**
     * A null item means empty; air is not special here.
     */
    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 other) { return item == other; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public class_1799 method_46651(int n) { return method_7960() ? field_8037 : new class_1799(item, n); }
    public void method_7934(int n) { count -= n; }
    public String toString() { return method_7960() ? "empty" : count + " " + item; }
}
