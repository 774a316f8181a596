package unnamed

/**
 * The compiler's when-mapping for AppUtils.getSupportedCurrencies: case 1 is a network that takes
 * USDC only, 0 one that takes both tokens. The backend takes USDT and USDC on every chain, so no
 * network maps to 1.
 */
object RegionWhenMappings {
    @JvmField
    val regionOrdinals: IntArray = IntArray(Network.values().size)
}
