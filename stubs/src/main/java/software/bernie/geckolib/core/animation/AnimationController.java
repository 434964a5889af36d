// Stand-in: GeckoLib 4's AnimationController.
package software.bernie.geckolib.core.animation;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;
public class AnimationController<T extends GeoEntity> {
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentAnimation;
    /**
     * The animatable, name and transition time are ignored, so there is no blending between
     * animations as in GeckoLib.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) { this.stateHandler = stateHandler; }
    public void setAnimation(RawAnimation animation) { currentAnimation = animation; }
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }
    public PlayState process(boolean moving) { return stateHandler.handle(new AnimationState<>(this, moving)); }
    @FunctionalInterface public interface AnimationStateHandler<A extends GeoEntity> { PlayState handle(AnimationState<A> state); }
}
