package unnamed

/** Provisions a server for a connect: the fastest one, or one in the chosen country. */
object ProviderHelper {
    /** Errors from the backend are thrown; the caller turns them into a retryable failure. */
    suspend fun provisionServer(location: SelectedLocation): ProvisionResult {
        val repo = AppDependencies.getVpnRepo()
        val config = when (location) {
            AutoLocation -> repo.fetchFastestConfig()
            is NamedLocation -> repo.fetchConfig(location.name)
        }
        return Provisioned(config)
    }
}
