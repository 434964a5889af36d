// Stand-in: Minecraft's LivingEntity.
package net.minecraft;
import java.util.Optional;
public abstract class class_1309 extends class_1297 {
    public int field_6213;
    private final class_5132 attributes;
    private float health;
    private class_1799 mainHand = class_1799.field_8037;
    private class_2338 sleepingPosition;
    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); attributes = class_5135.method_26873(type); health = method_6063(); }
    public static class_5132.class_5133 method_26827() { return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0); }
    public double method_26825(String attribute) { return attributes.method_26864(attribute); }
    public float method_6032() { return health; }
    public float method_6063() { return (float) method_26825(class_5134.field_23716); }
    public void method_6025(float amount) { health = Math.min(health + amount, method_6063()); }
    public boolean method_29504() { return health <= 0; }
    public void method_5773() { super.method_5773(); if (method_29504()) method_6108(); }
    protected void method_6108() { if (++field_6213 >= 20) method_5650(class_5529.field_26998); }
    /**
     * Each hit subtracts its full amount here; Minecraft's damage also applies armor,
     * invulnerability checks and a short cooldown after a hit.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (method_29504()) return false;
        health = Math.max(health - amount, 0);
        method_5783(method_6011(source), 1.0f, 1.0f);
        if (method_29504()) { method_5783(method_6002(), 1.0f, 1.0f); method_6078(source); }
        return true;
    }
    public void method_6078(class_1282 damageSource) {}
    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }
    /**
     * The slot is ignored and every slot shares one stack, unlike Minecraft's per-slot equipment.
     */
    public void method_5673(class_1304 slot, class_1799 stack) { mainHand = stack; }
    public class_1799 method_6118(class_1304 slot) { return mainHand; }
    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public void method_5636(float bodyYaw) {}
    public boolean method_6113() { return sleepingPosition != null; }
    public Optional<class_2338> method_18398() { return Optional.ofNullable(sleepingPosition); }
    public void method_18403(class_2338 pos) { sleepingPosition = pos; }
    public void method_18400() { sleepingPosition = null; }
}
