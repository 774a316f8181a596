package com.rendania.vpn.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AppDependencies
import unnamed.TokenStore

/**
 * Periodic worker that refreshes the signed-in user from the backend.
 *
 * Nothing is done while no access token is stored; a failed refresh asks
 * WorkManager to retry.
 */
class SubscriptionSyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The 0L argument is passed as given. A null token means nobody is signed in.
        val accessToken = (AppDependencies.getAuthRepo().sessionStore as TokenStore).getValidAccessToken(0L)

        if (accessToken == null) {
            // Reporting success here keeps WorkManager from retrying a worker that has nothing to
            // do until the next period.
            return Result.success()
        }

        // Any exception thrown by getMe becomes a retry, not a failure.
        val result = runCatching { AppDependencies.getUserRepo().getMe() }

        return result.fold(
            onSuccess = {
                Result.success()
            },
            onFailure = {
                Result.retry()
            },
        )
    }
}
