package unnamed;

/** Stand-in for Compose's Int.sp (LoginScreens' name, merged here). */
public final class Addresses {
    private Addresses() {
    }

    public static long toSp(int value) {
        return TextAppearance.sp(value);
    }
}
