package unnamed

import java.time.Instant

/** The crypto plans, in the order the backend lists them. */
enum class CryptoPlan {
    Monthly, Quarterly, Yearly;

    companion object {
        /** The plan a wire name such as "monthly" stands for; null for any other name. */
        @JvmStatic
        fun fromWire(name: String): CryptoPlan? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}

/** One loyalty activity row: a referred purchase of a plan and the bonus days it earned. */
class ActivityEntry(@JvmField val plan: CryptoPlan?, @JvmField val bonus: Int, @JvmField val timestamp: Instant?)

/** The loyalty screen's content: active referrals, free days earned, the code and the activity. */
class LoyaltyState(
    @JvmField val activeReferrals: Int,
    @JvmField val freeDaysEarned: Int,
    @JvmField val referralCode: String,
    @JvmField val activity: ArrayList<ActivityEntry>,
)
