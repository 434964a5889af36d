// Stand-in: Minecraft's PassiveEntity.
package net.minecraft;
public abstract class class_1296 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    protected final class_1408 field_6189 = new class_1408();
    /**
     * Goals are set up in any world in this stub, whereas Minecraft's mob constructor does so only
     * on the server.
     */
    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) { super(type, world); method_5959(); }
    protected void method_5959() {}
    public void method_5773() { super.method_5773(); if (!method_29504() && !method_6113()) method_5958(); }
    protected void method_5958() {}
    public class_1408 method_5942() { return field_6189; }
    public void method_5980(class_1309 target) {}
    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public static class_5132.class_5133 method_26828() { return method_26827().method_26868(class_5134.field_23717, 16.0); }
    public abstract class_1296 method_5613(class_3218 world, class_1296 entity);
}
