package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * The split_tunnel_apps table: every installed app, with the flag that makes it bypass the VPN.
 * SplitTunnelDao_Impl implements it.
 */
@Dao
interface SplitTunnelDao {
    @Query("SELECT * FROM split_tunnel_apps ORDER BY label COLLATE NOCASE")
    fun observeApps(): Flow<List<AppInfo>>

    @Query("SELECT packageName FROM split_tunnel_apps WHERE enabled = 1")
    fun observeEnabledPackages(): Flow<List<String>>

    @Query("SELECT packageName FROM split_tunnel_apps WHERE enabled = 1")
    fun getEnabledPackages(): List<String>

    @Query("UPDATE split_tunnel_apps SET enabled = :enabled WHERE packageName = :packageName")
    suspend fun setEnabled(packageName: String, enabled: Boolean)

    @Query("DELETE FROM split_tunnel_apps")
    fun deleteAll()

    @Insert
    fun insertAll(apps: List<AppInfo>)

    /**
     * Replaces the list with [apps]; an app that stays installed keeps its flag, and the flags of
     * removed apps go with their rows.
     */
    @Transaction
    fun replaceInstalledApps(apps: List<AppInfo>) {
        val enabled = getEnabledPackages().toSet()
        deleteAll()
        insertAll(apps.map { it.copy(selected = it.packageName in enabled) })
    }
}
