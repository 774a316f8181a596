package unnamed

/** Crypto payments and referrals over the backend API. */
class CryptoRepository(
    private val api: VpnApi,
    private val userRepository: UserRepository,
    private val vpnRepository: VpnRepository,
)
