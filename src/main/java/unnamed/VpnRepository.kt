/*
 * Keeps a VPN server config and two country-code lists, each persisted as JSON in preferences and
 * mirrored in a StateFlow seeded from that cache at construction. The fetch methods call the API,
 * map the DTO to a ServerConfig and pass it to commitServer, while the refresh methods overwrite
 * the location caches. A generation counter plus a mutex lets invalidateCache win over fetches
 * already in flight, and each cache write and its StateFlow update happen together under the
 * mutex.
 */
package unnamed

import android.util.Log
import com.rendania.vpn.data.remote.dto.FastestVpnDto
import com.rendania.vpn.data.remote.dto.VpnConfigDto
import com.rendania.vpn.domain.model.ServerConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong

class VpnRepository(
    private val api: VpnApi,
    private val storage: ValueStore
) {
    /**
     * Seeded from the cached JSON; a missing key or a parse failure (which is logged) leaves it
     * null, so observers see null until refreshLocations stores a list.
     */
    private val _locations = MutableStateFlow(
        storage.preferences.read(KEY_LOCATIONS_NEW)?.let {
            runCatching { storage.locationsAdapter.fromJson(it) }
                .onFailure { Log.e("VpnConfigStore", "Locations cache deserialization failed", it) }
                .getOrNull()
        }
    )
    val locationsFlow: StateFlow<List<String>?> = _locations.asStateFlow()

    private val _serverConfig = MutableStateFlow(
        storage.preferences.read(KEY_SERVER_NEW)?.let {
            runCatching { storage.serverAdapter.fromJson(it) }
                .onFailure { Log.e("VpnConfigStore", "Server cache deserialization failed", it) }
                .getOrNull()
        }
    )
    val serverConfigFlow: StateFlow<ServerConfig?> = _serverConfig.asStateFlow()

    /**
     * The catalog cache is separate from _locations and is not cleared by invalidateCache.
     */
    private val _catalogLocations = MutableStateFlow(
        storage.preferences.read(KEY_CATALOG_LOCATIONS_NEW)?.let {
            runCatching { storage.locationsAdapter.fromJson(it) }
                .onFailure { Log.e("VpnConfigStore", "Catalog cache deserialization failed", it) }
                .getOrNull()
        }
    )
    val catalogLocationsFlow: StateFlow<List<String>?> = _catalogLocations.asStateFlow()

    /**
     * Bumped only by invalidateCache; fetches snapshot it to detect an invalidation that happened
     * while they waited on the network.
     */
    private val generation = AtomicLong(0L)
    private val mutex = Mutex()

    suspend fun fetchConfig(country: String?): ServerConfig {
        Log.i("VpnRepository", "fetchConfig: country=${country ?: "<trial>"}")
        // Read before the request so that an invalidation during the call makes commitServer
        // discard the result.
        val gen = generation.get()
        val dto: VpnConfigDto = try {
            api.getVpnConfig(country)
        } catch (e: HttpException) {
            throw e.toDomainException()
        }
        return commitServer(dto.toDomain(), gen)
    }

    suspend fun fetchFastestConfig(): ServerConfig {
        Log.i("VpnRepository", "fetchFastestConfig: GET /api/vpn/fastest")
        val gen = generation.get()
        val dto: FastestVpnDto = try {
            api.getFastestVpn()
        } catch (e: HttpException) {
            throw e.toDomainException()
        }
        val config = dto.toDomain()
        Log.i("VpnRepository", "fetchFastestConfig: reason=${dto.reason} country=${dto.countryCode}")
        return commitServer(config, gen)
    }

    // Persists the fetched server unless invalidateCache ran after [expected] was read;
    // in that case the config is returned without being stored.
    private suspend fun commitServer(config: ServerConfig, expected: Long): ServerConfig {
        return mutex.withLock {
            // Example: a fetch reads generation 3 and invalidateCache then moves it to 4, so 4 !=
            // 3 and neither preferences nor _serverConfig are touched.
            if (generation.get() != expected) {
                Log.i("VpnRepository", "commitServer: discarded — cache invalidated mid-flight")
                return@withLock config
            }
            storage.preferences.write { it.putString(KEY_SERVER_NEW, storage.serverAdapter.toJson(config)) }
            _serverConfig.value = config
            Log.i("VpnRepository", "commitServer: provisioned id=${config.id} ${config.address}:${config.port}")
            config
        }
    }

    /**
     * Holds the mutex so no commitServer can interleave between the counter bump and the clearing;
     * the catalog cache is kept.
     */
    suspend fun invalidateCache() {
        mutex.withLock {
            generation.incrementAndGet()
            storage.preferences.write {
                it.remove(KEY_LOCATIONS_NEW)
                it.remove(KEY_SERVER_NEW)
            }
            _locations.value = null
            _serverConfig.value = null
        }
    }

    // Fetches the country catalog from /api/locations and falls back to /api/config
    // when that call fails or returns nothing. If both are empty, the cached catalog
    // is returned unchanged.
    suspend fun refreshCatalogLocations(): List<String> {
        Log.i("VpnRepository", "refreshCatalogLocations: GET /api/locations")

        var locations: List<String> = try {
            api.getLocations().toCountryCodes()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("VpnRepository", "refreshCatalogLocations: /api/locations failed, trying /api/config", e)
            emptyList()
        }

        if (locations.isEmpty()) {
            Log.w("VpnRepository", "refreshCatalogLocations: empty from /api/locations, trying /api/config")
            // Unlike the first call, failures here are not caught and propagate to the caller.
            locations = api.getAppConfig().toCountryCodes()
        }

        if (locations.isEmpty()) {
            Log.w("VpnRepository", "refreshCatalogLocations: no catalog from either source, keeping cache")
            // Nothing is written in this case, so an earlier catalog survives empty responses.
            return _catalogLocations.value ?: emptyList()
        }

        // The catalog refresh ignores the generation counter, so it stores its result even if
        // invalidateCache ran meanwhile.
        mutex.withLock {
            storage.preferences.write {
                it.putString(KEY_CATALOG_LOCATIONS_NEW, storage.locationsAdapter.toJson(locations))
            }
            _catalogLocations.value = locations
        }
        Log.i("VpnRepository", "refreshCatalogLocations: cached ${locations.size} catalog locations $locations")
        return locations
    }

    suspend fun refreshLocations(): List<String> {
        Log.i("VpnRepository", "refreshLocations: GET /api/locations")
        // Any network or HTTP error propagates from here, with no fallback or conversion.
        val dto = api.getLocations()
        val available = dto.toCountryCodes()

        if (available.isEmpty()) {
            Log.w("VpnRepository", "refreshLocations: server returned empty location list")
        }

        // An empty list is still persisted and published, replacing any earlier locations; unlike
        // commitServer, no generation check is made.
        mutex.withLock {
            storage.preferences.write { it.putString(KEY_LOCATIONS_NEW, storage.locationsAdapter.toJson(available)) }
            _locations.value = available
        }
        Log.i("VpnRepository", "refreshLocations: cached ${available.size} locations $available")
        return available
    }

    private companion object {
        const val KEY_LOCATIONS_NEW = "vpn_locations_json_v2"
        const val KEY_SERVER_NEW = "vpn_server_json_v2"
        const val KEY_CATALOG_LOCATIONS_NEW = "vpn_catalog_locations_json_v1"
    }
}
