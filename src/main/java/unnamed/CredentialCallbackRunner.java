/*
 * Reads its three Object fields as different types depending on which interface method is called.
 * runAsync treats them as a coroutine context, a start mode and a block; it launches the block and
 * ties the result's cancellation future to the context's job. onFailure treats them as a
 * cancellation signal, an executor and a credential callback, and routes the exception by kind. A
 * runner built for one role throws ClassCastException if used in the other.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.work.DirectExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CredentialCallbackRunner implements FutureResolver, ErrorHandler {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind is passed last and is read only by onFailure; runAsync ignores it.
     */
    public CredentialCallbackRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object runAsync(AsyncResult asyncResult) {
        CoroutineContext context = (CoroutineContext) this.first;
        CoroutineStart start = (CoroutineStart) this.second;
        Function2 block = (Function2) this.third;
        // CoroutineContext.get returns null when the context carries no Job, and that null is what
        // the cancel task receives.
        Job job = context.get(Job.Key);
        // Cancelling the returned future cancels the launched job.
        IndexedTask cancelJob = new IndexedTask(job, 12);
        ListenableFuture<?> cancellation = asyncResult.cancellation;
        if (cancellation != null) {
            // DirectExecutor runs the listener on whichever thread completes the cancellation
            // future; with no future, nothing is registered.
            cancellation.addListener(cancelJob, DirectExecutor.INSTANCE);
        }
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, start, new CoroutineStep(block, asyncResult, null, 20));
    }

    @Override
    public void onFailure(Exception e) {
        int kind = this.kind;
        CancellationSignal cancellationSignal = (CancellationSignal) this.first;
        Executor executor = (Executor) this.second;
        CredentialManagerCallback callback = (CredentialManagerCallback) this.third;
        // Kinds 0, 1 and 2 go to the named controllers' reportError; every other value, negatives
        // included, falls to the helper on CredentialProviderPlayServicesImpl.
        switch (kind) {
            case 0:
                CreateDigitalCredentialController.reportError(cancellationSignal, executor, callback, e);
                return;
            case 1:
                CredentialProviderCreateRestoreCredentialController.reportError(cancellationSignal, executor, callback, e);
                return;
            case 2:
                CredentialProviderGetRestoreCredentialController.reportError(cancellationSignal, executor, callback, e);
                return;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(cancellationSignal, executor, callback, e);
                return;
        }
    }
}
