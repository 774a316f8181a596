package unnamed

import android.util.Log
import com.rendania.vpn.domain.model.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 creates an anonymous account; the other variants reload the current user and sign out
 * on an HTTP 401.
 */
class AnonymousAccountCoroutine(
    val viewModel: AuthViewModel,
    completion: Continuation<Any?>?,
    val variant: Int,
) : CoroutineLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * 0 means not started and 1 means waiting on the API call. Any other value is rejected.
     */
    var label: Int = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val s = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val j = p2 as Continuation<Any?>
        // Each invocation runs a fresh copy, so every launch has its own label.
        return (create(j, s) as AnonymousAccountCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val coroutine = AnonymousAccountCoroutine(viewModel, completion, variant)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                var value = result
                var error: Throwable? = null
                // On resume the API outcome arrives in value. A failure is captured into error,
                // not thrown.
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecker.throwOnFailure(value)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    // On the first run a failed input is thrown, not captured.
                    ResultChecker.throwOnFailure(value)
                    // Loading is published before the call, so a call that throws still moves
                    // through Loading to the error state.
                    viewModel.anonymousAuthState.update(null, LoadingState)
                    try {
                        val authApi = viewModel.authApi
                        scope = null
                        // The label is set before the call, so a later resume lands in the label-1
                        // branch.
                        label = 1
                        value = authApi.signInAnonymously(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // An error or a result of the wrong type becomes a Failure.
                val o2: Any = if (error == null) {
                    try {
                        value as AnonymousSignIn
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    Failure(error)
                }
                if (o2 !is Failure) {
                    o2 as AnonymousSignIn
                    val b = o2.pendingCode
                    val a2: User = o2.user
                    // With a pending code the user is not stored; the state carries both the user
                    // and the code.
                    if (b != null) {
                        val rc = PendingCodeState(a2, b)
                        viewModel.anonymousAuthState.update(null, rc)
                    } else {
                        viewModel.storeUser(a2)
                    }
                }
                val e = ResultUtils.exceptionOrNull(o2)
                if (e != null) {
                    Log.w(
                        "AuthViewModel",
                        "createAnonymousAccount failed: ${e.javaClass.simpleName}: ${e.message}",
                        e
                    )
                    val pc = AnonymousError(AuthViewModel.toUiError(e, false))
                    viewModel.anonymousAuthState.update(null, pc)
                }
                // This always returns Unit, so failures reach only the UI state, never the caller.
                return Unit
            }

            else -> {
                var value = result
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecker.throwOnFailure(value)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecker.throwOnFailure(value)
                    try {
                        val userApi = viewModel.userApi
                        scope = null
                        label = 1
                        value = userApi.fetchCurrentUser(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                val o2: Any = if (error == null) {
                    try {
                        value as User
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    Failure(error)
                }
                if (o2 !is Failure) {
                    val user = o2 as User
                    // On failure userState keeps its value unless the status is 401.
                    viewModel.userState.update(null, SignedInState(user))
                }
                val e = ResultUtils.exceptionOrNull(o2)
                // An unauthorized response clears the stored session and signs the user out.
                if (e != null && e is HttpStatusException && e.statusCode == 401) {
                    viewModel.authApi.clear()
                    viewModel.userApi.clear()
                    // SignedOut is published only after both APIs are cleared.
                    viewModel.userState.update(null, SignedOutState)
                }
                return Unit
            }
        }
    }
}
