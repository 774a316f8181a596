package unnamed;

/**
 * Stand-in for Compose helpers the shrinker merged here: CornerRadius equality and toString on its
 * packed long (x in the high 32 bits, y in the low), Illuminant.D50's XYZ, and AnimatedVisibility.
 */
public final class PackedFloats {
    /** the animation spec a range update runs with (TaskRunner kind 2) */
    public static final Object RANGE_ANIMATION_SPEC = null;
    private PackedFloats() {
    }

    /** kotlinx.coroutines' combine marker for a flow that has not emitted yet (AwaitAllLambda's name). */
    public static final Object EMPTY = new Object();

    /** Illuminant.D50Xyz */
    public static final float[] ILLUMINANT_D50_XYZ = {0.964212f, 1.0f, 0.825188f};

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content), merged here: shown or not, at once. */
    public static void AnimatedVisibility(boolean visible, Object modifier, EnterSpec enter, ExitSpec exit, String label, ComposableLambda content,
            ComposerImpl composer, int changed, int defaults) {
        Ui.animatedVisibility(composer, visible, (defaults & 2) != 0 || modifier == null ? EmptyModifier.Instance : (UiModifier) modifier, content);
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static String packedToString(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) (radius & 0xFFFFFFFFL));
        if (x == y) {
            return "CornerRadius.circular(" + FloatFormatter.format(x) + ')';
        }
        return "CornerRadius.elliptical(" + FloatFormatter.format(x) + ", " + FloatFormatter.format(y) + ')';
    }

    /** Float.VectorConverter (AppUtils) */
    public static final ValueConverter FLOAT_CONVERTER = new ValueConverter(v -> new FloatVector((Float) v), v -> ((VelocityVector) v).values[0]);
}
