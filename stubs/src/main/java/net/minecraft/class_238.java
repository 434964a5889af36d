// Stand-in: Minecraft's Box.
package net.minecraft;
/**
 * Corners are kept as given, while Minecraft's Box sorts them into min and max.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_1014(double v) { return new class_238(minX - v, minY - v, minZ - v, maxX + v, maxY + v, maxZ + v); }
    public boolean method_1006(class_243 p) { return p.field_1352 >= minX && p.field_1352 < maxX && p.field_1351 >= minY && p.field_1351 < maxY && p.field_1350 >= minZ && p.field_1350 < maxZ; }
}
