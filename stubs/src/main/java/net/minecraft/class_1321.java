// Stand-in: Minecraft's TameableEntity.
package net.minecraft;
public abstract class class_1321 extends class_1296 {
    private class_1657 owner;
    private boolean sitting;
    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }
    public boolean method_6181() { return owner != null; }
    public void method_6170(class_1657 player) { owner = player; }
    public class_1309 method_35057() { return owner; }
    public boolean method_6171(class_1309 entity) { return entity == owner; }
    public boolean method_24345() { return sitting; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }
    /**
     * Does nothing here; Minecraft stores the sitting pose as a tracked flag.
     */
    public void method_6179(boolean inSittingPose) {}
}
