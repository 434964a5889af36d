// Stand-in: Minecraft's Block.
package net.minecraft;
import java.util.Map;
import java.util.function.ToIntFunction;
public class class_2248 {
    final ToIntFunction<class_2680> luminance;
    private class_2680 defaultState = new class_2680(this, Map.of());
    /**
     * Takes only a luminance function, where Minecraft's Block takes full settings.
     */
    public class_2248(ToIntFunction<class_2680> luminance) { this.luminance = luminance; }
    protected void method_9590(class_2680 state) { defaultState = state; }
    public class_2680 method_9564() { return defaultState; }
}
