package unnamed;

/** The chains the crypto page accepts; chain is the backend's chain name. */
public enum Network {
    TRON("TRON", "tron"),
    BSC("BNB Chain", "bsc"),
    ETHEREUM("Ethereum", "ethereum"),
    POLYGON("Polygon", "polygon"),
    SOLANA("Solana", "solana");

    public static final EntryList entries = new EntryList(values());

    public static java.util.List<Network> getEntries() {
        return java.util.Arrays.asList(values());
    }

    public final String label;
    public final String chain;

    Network(String label, String chain) {
        this.label = label;
        this.chain = chain;
    }
}
