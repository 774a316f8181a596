package unnamed;

/** Icons of the crypto page's tokens and chains (plain placeholder art). */
public final class CryptoPaymentScreensKt {
    private CryptoPaymentScreensKt() {
    }

    public static int getTokenIcon(Token token) {
        return android.R.drawable.presence_online;
    }

    public static int getChainIcon(Network network) {
        return android.R.drawable.presence_online;
    }
}
