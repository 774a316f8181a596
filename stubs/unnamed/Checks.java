package unnamed;

/** Stand-in for Kotlin's Intrinsics.areEqual and an icon cache field (merged here). */
public final class Checks {
    private Checks() {
    }

    /** Icons.Filled.CurrencyBitcoin backing field */
    public static VectorIcon currencyBitcoinFilled;

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** error(message), merged here (AppUtils) */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
