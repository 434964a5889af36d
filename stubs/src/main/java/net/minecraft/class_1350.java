// Stand-in: Minecraft's FollowOwnerGoal.
package net.minecraft;
public class class_1350 extends class_1352 {
    private final class_1321 tameable;
    private final float minDistance;
    /**
     * Speed, maximum distance and the leaves flag are ignored here.
     */
    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance, boolean leavesAllowed) { this.tameable = tameable; this.minDistance = minDistance; }
    public boolean method_6264() { class_1309 owner = tameable.method_35057(); return owner != null && !tameable.method_24345() && tameable.method_5858(owner) >= minDistance * minDistance; }
}
