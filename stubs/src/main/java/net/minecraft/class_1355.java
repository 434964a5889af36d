// Stand-in: Minecraft's GoalSelector.
package net.minecraft;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
public class class_1355 {
    private final Map<Integer, class_1352> goals = new TreeMap<>();
    /**
     * A second goal at the same priority overwrites the first here; Minecraft keeps both.
     */
    public void method_6277(int priority, class_1352 goal) { goals.put(priority, goal); }
    public List<Integer> startable() { return goals.keySet().stream().filter(p -> goals.get(p).method_6264()).toList(); }
}
