package unnamed;

/** Stand-in for Compose foundation's Modifier.clickable and an icon cache field (CryptoComposables' names). */
public final class Interactions {
    private Interactions() {
    }

    /** Icons.Outlined.CurrencyBitcoin backing field */
    public static VectorIcon currencyBitcoinOutlined;

    public static UiModifier clickable(Object modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Mods.with(modifier, new Mods.Click((mask & 1) != 0 || enabled, onClick));
    }
}
