/*
 * Runs one of two account operations from the auth view model as a two-argument suspend lambda
 * that resumes through a label state machine: label 0 starts the API call and label 1 resumes with
 * its outcome. invoke builds a fresh instance through create, which copies the view model and
 * variant and stores the scope, then enters invokeSuspend with a success of Unit. Each branch
 * turns the call's return value or thrown error into either a typed value or a Result failure,
 * then writes the outcome into the view model's state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.util.Log
import com.rendania.vpn.domain.model.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 creates an anonymous account; the other variants reload the current user and sign out
 * on an HTTP 401.
 */
class AnonymousAccountCoroutine(
    val viewModel: AuthViewModel,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume point: 0 before the API call and 1 after it; any other value is rejected on entry to
     * invokeSuspend.
     */
    var label: Int = 0
    /**
     * Scope received through create; it is cleared before the call is started because neither
     * branch reads it afterwards.
     */
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val s = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val j = p2 as Continuation<Any?>
        // The new instance starts with a success of Unit, so the first getOrThrow in the label-0
        // branch does not throw on first entry.
        return (create(s, j) as AnonymousAccountCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each run gets its own instance, so label and scope start fresh while the variant carries
        // over.
        val coroutine = AnonymousAccountCoroutine(viewModel, completion as Continuation<Any?>, variant)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                // On resumption this holds the API's return value; it is null when the result is a
                // failure, and the error is then captured below.
                var value: Any? = result.getOrNull()
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    result.getOrThrow()
                    // Loading is published before the call, so it is visible while
                    // signInAnonymously is suspended.
                    viewModel._anonState.value = AnonAuthState.Loading
                    try {
                        val authApi = viewModel.authApi
                        scope = null
                        // label is set before the call starts, so a later resume enters the
                        // label-1 branch with the session or the failure.
                        label = 1
                        value = (authApi::signInAnonymously).startCoroutineUninterceptedOrReturn(this)
                        // If the call completed without suspending, its value falls straight
                        // through to the handling below.
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // A value that is not an AnonymousSession becomes a failure here instead of
                // escaping the coroutine, so it is reported like an API error.
                val o2: Any = if (error == null) {
                    try {
                        value as AnonymousSession
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                } else {
                    Result.failure<Any?>(error)
                }
                if (o2 !is Result<*>) {
                    o2 as AnonymousSession
                    val b = o2.recoverySecret
                    val a2: User = o2.user
                    // A present recovery secret holds the user in PendingCode rather than storing
                    // it; without a secret the user is stored at once.
                    if (b != null) {
                        val rc = AnonAuthState.PendingCode(a2, b)
                        viewModel._anonState.value = rc
                    } else {
                        viewModel.storeUser(a2)
                    }
                }
                val e = (o2 as? Result<*>)?.exceptionOrNull()
                if (e != null) {
                    Log.w(
                        "AuthViewModel",
                        "createAnonymousAccount failed: ${e.javaClass.simpleName}: ${e.message}",
                        e
                    )
                    // Any failure, whether from the API or from the cast, ends in an Error state
                    // built by toUiError with false as its second argument.
                    val pc = AnonAuthState.Error(AuthViewModel.toUiError(e, false))
                    viewModel._anonState.value = pc
                }
                return Unit
            }

            else -> {
                // Same resume pattern as variant 0, but the call is getMe on the user repository
                // and no Loading state is published first.
                var value: Any? = result.getOrNull()
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val userApi = viewModel.userRepository
                        scope = null
                        label = 1
                        value = (userApi::getMe).startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                val o2: Any = if (error == null) {
                    try {
                        value as User
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                } else {
                    Result.failure<Any?>(error)
                }
                if (o2 !is Result<*>) {
                    val user = o2 as User
                    // A reloaded user replaces the login state with Success.
                    viewModel._loginState.value = AuthState.Success(user)
                }
                // Failures other than an HTTP 401, such as non-HTTP errors or other status codes,
                // leave the login state and the stored session unchanged.
                val e = (o2 as? Result<*>)?.exceptionOrNull()
                // An unauthorized response clears the stored session and signs the user out.
                if (e != null && e is HttpException && e.code() == 401) {
                    viewModel.authApi.signOut()
                    viewModel.userRepository.clearPending()
                    viewModel._loginState.value = AuthState.Idle
                }
                // Both branches complete with Unit; the lambda yields no value to its caller.
                return Unit
            }
        }
    }
}
