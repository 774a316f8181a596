package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One installed app in the split-tunnel list; [selected] apps bypass the VPN. A row of
 * split_tunnel_apps.
 */
@Entity(tableName = "split_tunnel_apps")
data class AppInfo(
    @PrimaryKey @JvmField val packageName: String,
    @JvmField val label: String,
    @ColumnInfo(name = "enabled") @JvmField val selected: Boolean,
)
