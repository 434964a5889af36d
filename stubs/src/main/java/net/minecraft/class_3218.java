// Stand-in: Minecraft's ServerWorld.
package net.minecraft;
import java.util.List;
public class class_3218 extends class_1937 {
    private final class_2338 spawnPos = new class_2338(0, 64, 0);
    /**
     * Always 0 64 0 here, not the world's saved spawn.
     */
    public class_2338 method_43126() { return spawnPos; }
    public void method_18765() { for (class_1297 entity : List.copyOf(entities)) if (!entity.method_31481()) entity.method_5773(); }
}
