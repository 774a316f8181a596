package unnamed;

/** Stand-in for Compose animation's AnimationSpec (tween/spring): the stand-in jumps to the target. */
public class AnimSpec {
    public final int durationMillis;

    public AnimSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
