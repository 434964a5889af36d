// Stand-in: Minecraft's DefaultAttributeContainer.
package net.minecraft;
import java.util.HashMap;
import java.util.Map;
public record class_5132(Map<String, Double> baseValues) {
    /**
     * A missing attribute fails with a NullPointerException on unboxing; Minecraft throws
     * IllegalArgumentException.
     */
    public double method_26864(String attribute) { return baseValues.get(attribute); }
    public static class class_5133 {
        private final Map<String, Double> baseValues = new HashMap<>();
        public class_5133 method_26868(String attribute, double value) { baseValues.put(attribute, value); return this; }
        public class_5132 method_26866() { return new class_5132(Map.copyOf(baseValues)); }
    }
}
