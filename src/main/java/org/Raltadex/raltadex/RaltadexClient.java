/*
 * Binds Willie's entity type to a GeckoLib renderer, whose model, texture and animation files are
 * found from the id raltadex:willie by GeckoLib's default path layout.
 */
package org.Raltadex.raltadex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RaltadexClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(Raltadex.WILLIE, context -> new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(new class_2960(Raltadex.MOD_ID, "willie"))));
    }
}
