// Stand-in: Minecraft's BlockState.
package net.minecraft;
import java.util.HashMap;
import java.util.Map;
public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Object> properties;
    public class_2680(class_2248 block, Map<class_2769<?>, Object> properties) { this.block = block; this.properties = properties; }
    public class_2248 method_26204() { return block; }
    /**
     * Getting a property the state lacks gives null, and setting one adds it; Minecraft throws in
     * both cases.
     */
    @SuppressWarnings("unchecked") public <T> T method_11654(class_2769<T> property) { return (T) properties.get(property); }
    public <T, V extends T> class_2680 method_11657(class_2769<T> property, V value) { Map<class_2769<?>, Object> copy = new HashMap<>(properties); copy.put(property, value); return new class_2680(block, copy); }
    public int method_26213() { return block.luminance.applyAsInt(this); }
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_27852(class_2248 other) { return block == other; }
}
