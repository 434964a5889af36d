// Stand-in: Minecraft's EntityAttributes.
package net.minecraft;
public class class_5134 {
    /**
     * Plain strings here.
     */
    public static final String field_23716 = "generic.max_health", field_23719 = "generic.movement_speed", field_23717 = "generic.follow_range";
}
