// Stand-in: Minecraft's SwimGoal.
package net.minecraft;
public class class_1347 extends class_1352 {
    private final class_1296 mob;
    public class_1347(class_1296 mob) { this.mob = mob; }
    /**
     * Any water block at the feet starts this goal here; Minecraft also needs enough water depth,
     * or lava.
     */
    public boolean method_6264() { return mob.method_5799(); }
}
