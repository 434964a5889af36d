// Stand-in: Minecraft's World.
package net.minecraft;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
public abstract class class_1937 implements class_1924 {
    public boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> events = new ArrayList<>();
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    /**
     * Always stores the state and returns true, while Minecraft's setBlockState can return false,
     * for example outside the build height.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); return true; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> !e.method_31481() && type.isInstance(e) && box.method_1006(e.method_19538())).map(type::cast).filter(predicate).toList();
    }
    public void method_8421(class_1297 entity, byte status) { events.add("status " + status); }
}
