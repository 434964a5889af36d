// Stand-in: Minecraft's Entity.
package net.minecraft;
public abstract class class_1297 {
    public enum class_5529 { field_26998, field_26999 }
    protected final class_2945 field_6011 = new class_2945();
    protected final class_5819 field_5974 = new class_5819();
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private float yaw;
    private class_243 velocity = class_243.field_1353;
    private boolean sneaking;
    private class_5529 removalReason;
    protected class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; method_5693(); }
    protected void method_5693() {}
    public void method_5773() {}
    public class_1937 method_37908() { return world; }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public class_238 method_5829() { double w = type.settings.width() / 2; return new class_238(x - w, y, z - w, x + w, y + type.settings.height(), z + w); }
    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_5859(double x, double y, double z) { method_5814(x, y, z); }
    public double method_5858(class_1297 other) { return method_19538().method_1025(other.method_19538()); }
    /**
     * Only a water block at the feet counts here; Minecraft checks fluid across the whole hitbox
     * each tick.
     */
    public boolean method_5799() { return world.method_8320(method_24515()).method_27852(class_2246.field_10382); }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5805() { return removalReason == null; }
    public boolean method_31481() { return removalReason != null; }
    public void method_5650(class_5529 reason) { removalReason = reason; }
    public void method_31472() { method_5650(class_5529.field_26999); }
    /**
     * Only adds "sound " plus the sound's text to the world's events; Minecraft plays the sound
     * unless the entity is silent.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) { world.events.add("sound " + sound); }
    public boolean method_5643(class_1282 source, float amount) { return false; }
}
