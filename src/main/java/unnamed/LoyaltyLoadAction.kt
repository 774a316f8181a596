package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The loyalty screen's load action: fetches the overview into [state]. The first
 * load shows [loading], a reload over shown data [refreshing]; a failure keeps what was shown.
 */
class LoyaltyLoadAction(
    private val scope: CoroutineScope,
    private val loading: MutableStateType,
    private val refreshing: MutableStateType,
    private val repo: CryptoRepository,
    private val state: MutableStateType,
) : ZeroArgFunction {
    override fun invoke(): Any {
        scope.launch {
            if (state.value == null) loading.value = true else refreshing.value = true
            try {
                state.value = repo.loyalty()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Log.w("Loyalty", "Loading the referral overview failed", e)
            } finally {
                loading.value = false
                refreshing.value = false
            }
        }
        return Unit
    }
}
