// Stand-in: Minecraft's PlayerEntity.
package net.minecraft;
public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    public class_1657(class_1937 world) { super(null, world); }
    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }
    /**
     * Calls the mob's handler directly, skipping Minecraft's spectator, leash and item-use steps.
     */
    public class_1269 method_7287(class_1296 entity, class_1268 hand) { return entity.method_5992(this, hand); }
}
