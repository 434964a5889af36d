// Stand-in: Minecraft's Direction.
package net.minecraft;
public enum class_2350 {
    /**
     * Only the four horizontal directions exist here; Minecraft's Direction also has up and down.
     */
    field_11043("north", 0, -1, 180), field_11035("south", 0, 1, 0), field_11039("west", -1, 0, 90), field_11034("east", 1, 0, 270);
    private final String name; final int offsetX, offsetZ; private final float rotation;
    class_2350(String name, int offsetX, int offsetZ, float rotation) { this.name = name; this.offsetX = offsetX; this.offsetZ = offsetZ; this.rotation = rotation; }
    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
    public float method_10144() { return rotation; }
    public static class_2350 method_10168(String name) { for (class_2350 d : values()) if (d.name.equals(name)) return d; return null; }
}
