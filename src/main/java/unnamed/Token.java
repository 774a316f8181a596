package unnamed;

/** The stablecoins the crypto page accepts; label is also the backend's token name. */
public enum Token {
    USDT("USDT"),
    USDC("USDC");

    public static final EntryList entries = new EntryList(values());

    public final String label;

    Token(String label) {
        this.label = label;
    }
}
