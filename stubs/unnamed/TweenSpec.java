package unnamed;

/** Stand-in for Compose animation's TweenSpec (AppUtils' name). */
public final class TweenSpec extends AnimSpec {
    public TweenSpec(int durationMillis) {
        super(durationMillis);
    }
}
