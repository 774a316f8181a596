package unnamed

/**
 * The stablecoins a crypto order can be paid in (the page's token chips; AppUtils'
 * getSupportedCurrencies/getCurrenciesForRegion answer in these). [code] is the backend's token.
 */
enum class Token(@JvmField val label: String, @JvmField val code: String) {
    USDT("USDT", "USDT"),
    USDC("USDC", "USDC"),
}

/**
 * The chains a crypto order can be paid on (the page's network chips). [chain] is the backend's
 * chain name.
 */
enum class Network(@JvmField val label: String, @JvmField val chain: String) {
    TRON("Tron (TRC-20)", "tron"),
    BSC("BNB Smart Chain (BEP-20)", "bsc"),
    ETHEREUM("Ethereum (ERC-20)", "ethereum"),
    POLYGON("Polygon", "polygon"),
    SOLANA("Solana", "solana"),
}

/**
 * The compiler's when-mapping for AppUtils.getSupportedCurrencies: case 1 is a network that takes
 * USDC only, 0 one that takes both tokens. The backend takes USDT and USDC on every chain, so no
 * network maps to 1.
 */
object RegionWhenMappings {
    @JvmField
    val regionOrdinals: IntArray = IntArray(Network.entries.size)
}
