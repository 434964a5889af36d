// Stand-in: GeckoLib 4's DefaultedEntityGeoModel.
package software.bernie.geckolib.model;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoEntity;
public class DefaultedEntityGeoModel<T extends GeoEntity> {
    private final class_2960 assetSubpath;
    public DefaultedEntityGeoModel(class_2960 assetSubpath) { this.assetSubpath = assetSubpath; }
    public class_2960 getModelResource(T animatable) { return resource("geo/entity/%s.geo.json"); }
    public class_2960 getTextureResource(T animatable) { return resource("textures/entity/%s.png"); }
    public class_2960 getAnimationResource(T animatable) { return resource("animations/entity/%s.animation.json"); }
    private class_2960 resource(String path) { return new class_2960(assetSubpath.method_12836(), path.formatted(assetSubpath.method_12832())); }
}
