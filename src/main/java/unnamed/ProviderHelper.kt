package unnamed

/** Provisions a server for a connect: the fastest one, or one in the chosen country. */
object ProviderHelper {
    /** The VPN repository; set where the app's dependencies are built. */
    @JvmField
    @Volatile
    var repository: VpnRepository? = null

    /** Errors from the backend are thrown; the caller turns them into a retryable failure. */
    suspend fun provisionServer(location: SelectedLocation): ProvisionResult {
        val repo = repository ?: return ConnectFailure("VPN is not initialised", false, null)
        val config = when (location) {
            AutoLocation -> repo.fetchFastestConfig()
            is NamedLocation -> repo.fetchConfig(location.name)
        }
        return Provisioned(config)
    }
}
