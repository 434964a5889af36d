/*
 * Registers Willie's eight sound events as static fields, so all of them exist once the class is
 * loaded. Each id, such as raltadex:hurt, serves as both the registry key and the sound event's
 * own id.
 */
package org.Raltadex.raltadex;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class WillieSoundRegister {
    public static final class_3414 HURT = registerSound("hurt");
    public static final class_3414 WILLIEDIE = registerSound("williedie");
    public static final class_3414 EATING = registerSound("eating");
    public static final class_3414 HUG = registerSound("hug");
    public static final class_3414 FALLASLEEP = registerSound("fallasleep");
    public static final class_3414 SCARE = registerSound("scare");
    public static final class_3414 WAKINGUP = registerSound("wakingup");
    public static final class_3414 WILLIESLEEP = registerSound("williesleep");

    /**
     * Runs during static initialisation, in field order. MOD_ID is a compile-time constant, so
     * reading it here doesn't need Raltadex to be initialised first.
     */
    private static class_3414 registerSound(String name) {
        class_2960 id = new class_2960(Raltadex.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    // Loading this class registers the sounds above.
    public static void registerSounds() {}
}
