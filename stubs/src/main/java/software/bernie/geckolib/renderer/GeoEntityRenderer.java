// Stand-in: GeckoLib 4's GeoEntityRenderer.
package software.bernie.geckolib.renderer;
import net.minecraft.class_1297;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
public class GeoEntityRenderer<T extends class_1297 & GeoEntity> extends class_897<T> {
    private final DefaultedEntityGeoModel<T> model;
    public GeoEntityRenderer(class_5617.class_5618 context, DefaultedEntityGeoModel<T> model) { super(context); this.model = model; }
    public DefaultedEntityGeoModel<T> getGeoModel() { return model; }
    /**
     * Only runs the controllers and draws nothing; moving here means nonzero X or Z velocity, not
     * GeckoLib's limb swing test.
     */
    public void method_3936(T entity) {
        boolean moving = entity.method_18798().field_1352 != 0 || entity.method_18798().field_1350 != 0;
        entity.getAnimatableInstanceCache().controllers().forEach(controller -> controller.process(moving));
    }
}
