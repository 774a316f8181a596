package unnamed;

/**
 * Stand-in for library helpers the shrinker merged here: Compose's TextUnit sp(n) (packed as
 * Compose does, type bits 1 in the high word), a material icon getter (a placeholder) and
 * AnimationVector.copy.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static long sp(int value) {
        return TextAppearance.sp(value);
    }

    public static VectorIcon forgetIcon() {
        return new VectorIcon("forget");
    }

    public static VelocityVector copyVector(VelocityVector vector) {
        return new VelocityVector(vector.values.clone());
    }
}
