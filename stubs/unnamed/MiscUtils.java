package unnamed;

/**
 * Stand-in for library helpers the shrinker merged here: Compose's TextUnit sp(n) (packed as
 * Compose does, type bits 1 in the high word), a material icon getter (a placeholder) and
 * AnimationVector.copy; and Play services' SafeParcelWriter object header.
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

    /** Play services' SafeParcelWriter.beginObjectHeader: header id, a length to fill in later; returns the body start. */
    public static int beginHeader(android.os.Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Play services' SafeParcelWriter.finishObjectHeader: writes the body length before the body. */
    public static void finishHeader(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
