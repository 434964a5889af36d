// Stand-in: Minecraft's Hand (only the main hand is used here).
package net.minecraft;
public enum class_1268 { field_5808 }
