/*
 * Registers the Willie entity type, its default attributes and its sounds at mod start. It also
 * spawns a fresh Willie 1200 ticks after startRespawnTimer is called: that call fills a shared
 * static countdown, which an end-of-server-tick listener decrements.
 */
package org.Raltadex.raltadex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.Raltadex.raltadex.entity.WillieEntity;

public class Raltadex implements ModInitializer {
    public static final String MOD_ID = "raltadex";

    public static final class_1299<WillieEntity> WILLIE = class_2378.method_10230(class_7923.field_41177, new class_2960(MOD_ID, "willie"),
            class_1299.class_1300.method_5903(WillieEntity::new, class_1311.field_6294).method_17687(0.6f, 0.7f).method_5905("willie"));

    // 20 * 60 = 1200 ticks from Willie's death to its respawn.
    private static final int RESPAWN_DELAY_TICKS = 20 * 60;
    private static int respawnTimer = 0;

    @Override
    public void onInitialize() {
        WillieSoundRegister.registerSounds();
        FabricDefaultAttributeRegistry.register(WILLIE, WillieEntity.setAttributes());
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // At 0 the timer is idle and is not decremented; from 1 it drops to 0 on this tick and
            // spawns exactly once. Calling startRespawnTimer again mid-countdown restarts the full
            // delay.
            if (respawnTimer > 0 && --respawnTimer == 0) {
                class_3218 world = server.method_30002();
                class_2338 pos = world.method_43126();
                WillieEntity willie = WILLIE.method_5883(world);
                // Adding 0.5 centres Willie on the spawn block, so block 0, 64, 0 gives 0.5, 64,
                // 0.5.
                willie.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
                world.method_8649(willie);
            }
        });
    }

    public static void startRespawnTimer() { respawnTimer = RESPAWN_DELAY_TICKS; }
}
