// Stand-in: Minecraft's EscapeDangerGoal.
package net.minecraft;
public class class_1374 extends class_1352 {
    /**
     * Always startable here; Minecraft's version needs the mob to be attacked, burning or
     * freezing.
     */
    public class_1374(class_1296 mob, double speed) {}
}
