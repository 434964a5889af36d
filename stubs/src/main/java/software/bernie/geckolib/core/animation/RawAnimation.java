// Stand-in: GeckoLib 4's RawAnimation.
package software.bernie.geckolib.core.animation;
import java.util.ArrayList;
import java.util.List;
public class RawAnimation {
    private final List<Stage> stages = new ArrayList<>();
    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenPlay(String name) { return then(name, "play_once"); }
    public RawAnimation thenLoop(String name) { return then(name, "loop"); }
    public RawAnimation thenPlayAndHold(String name) { return then(name, "hold_on_last_frame"); }
    /**
     * Loop types are plain strings here, not GeckoLib's LoopType objects.
     */
    private RawAnimation then(String name, String loopType) { stages.add(new Stage(name, loopType)); return this; }
    public List<Stage> getAnimationStages() { return stages; }
    public record Stage(String animationName, String loopType) {}
}
