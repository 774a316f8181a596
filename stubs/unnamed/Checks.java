package unnamed;

/** Stand-in for an icon cache field and Kotlin's error(message), merged here. */
public final class Checks {
    private Checks() {
    }

    /** Icons.Filled.CurrencyBitcoin backing field */
    public static VectorIcon currencyBitcoinFilled;

    /** error(message), merged here (AppUtils) */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
