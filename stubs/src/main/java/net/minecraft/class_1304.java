// Stand-in: Minecraft's EquipmentSlot (only the main hand is used here).
package net.minecraft;
public enum class_1304 { field_6173 }
