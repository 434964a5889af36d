// Stand-in: Minecraft's Vec3d.
package net.minecraft;
public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352, field_1351, field_1350;
    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
    public double method_1025(class_243 o) { double dx = field_1352 - o.field_1352, dy = field_1351 - o.field_1351, dz = field_1350 - o.field_1350; return dx * dx + dy * dy + dz * dz; }
    /**
     * Prints two decimals separated by spaces, unlike Minecraft's bracketed, comma-separated full
     * values.
     */
    public String toString() { return String.format("%.2f %.2f %.2f", field_1352, field_1351, field_1350); }
}
