// Stand-in: GeckoLib 4's AnimationState.
package software.bernie.geckolib.core.animation;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;
public record AnimationState<T extends GeoEntity>(AnimationController<T> controller, boolean isMoving) {
    public PlayState setAndContinue(RawAnimation animation) { controller.setAnimation(animation); return PlayState.CONTINUE; }
}
