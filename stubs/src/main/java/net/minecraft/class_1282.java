// Stand-in: Minecraft's DamageSource.
package net.minecraft;
public record class_1282(String type) {
    /**
     * Plain string comparison.
     */
    public boolean method_49708(String typeKey) { return type.equals(typeKey); }
}
