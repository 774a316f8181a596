package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The install campaign: the Play install referrer, fetched once (`fetch_done`). */
class CampaignStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("campaign", Context.MODE_PRIVATE)
}
