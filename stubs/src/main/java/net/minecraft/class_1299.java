// Stand-in: Minecraft's EntityType.
package net.minecraft;
public class class_1299<T extends class_1297> {
    final class_1300<T> settings;
    private class_1299(class_1300<T> settings) { this.settings = settings; }
    public T method_5883(class_1937 world) { return settings.factory.create(this, world); }
    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
    public record class_1300<T extends class_1297>(class_4049<T> factory, float width, float height) {
        /**
         * The spawn group is ignored and the size starts at 0 by 0, whereas Minecraft's builder
         * defaults to 0.6 by 1.8.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory, 0, 0); }
        public class_1300<T> method_17687(float width, float height) { return new class_1300<>(factory, width, height); }
        public class_1299<T> method_5905(String id) { return new class_1299<>(this); }
    }
}
