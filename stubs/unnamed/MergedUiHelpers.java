package unnamed;

/**
 * Stand-in for Compose graphics' Color(v0, v1, v2, alpha, colorSpace): the packed
 * half-float form; and Compose UI's materializeModifier, merged here.
 */
public final class MergedUiHelpers {
    private MergedUiHelpers() {
    }

    /** an empty stack trace, set on cancellation exceptions that need none */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /** materializeModifier(composer, modifier) */
    public static ComposeModifier materializeModifier(ComposerImpl composer, ComposeModifier modifier) {
        return modifier;
    }

    public static long color(float v0, float v1, float v2, float alpha, ColorSpace space) {
        long r = android.util.Half.toHalf(v0) & 0xFFFFL;
        long g = android.util.Half.toHalf(v1) & 0xFFFFL;
        long b = android.util.Half.toHalf(v2) & 0xFFFFL;
        long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 1023f + 0.5f) & 0x3FFL;
        return (r << 48) | (g << 32) | (b << 16) | (a << 6) | (space.id & 0x3FL);
    }
}
