/*
 * Runs a registration call against a client and reports the outcome through a
 * TaskCompletionSource. execute() invokes the acceptor held inside the registration method. A
 * remote failure becomes a status-based exception on the task, a runtime failure goes to the task
 * unchanged, and a dead connection is rethrown unchecked to the caller. The registration method
 * also supplies the required features and whether missing ones auto-resolve.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class RegisterTask extends ApiCallBase {

    public final TaskCompletionSource completionSource;

    public final RegistrationMethod registration;

    public final ApiExceptionFactory errorFactory;

    /**
     * Mode 2 together with auto-resolve is rejected. If ErrorReporter.fail returns, throw null
     * raises NullPointerException, so such an instance is never built.
     */
    public RegisterTask(int i, RegistrationMethod registrationMethod, TaskCompletionSource taskCompletionSource, ApiExceptionFactory apiExceptionFactory) {
        super(i);
        this.completionSource = taskCompletionSource;
        this.registration = registrationMethod;
        this.errorFactory = apiExceptionFactory;
        if (i == 2 && registrationMethod.autoResolveMissingFeatures) {
            ErrorReporter.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        // A non-null status.resolution yields ResolvableApiException, otherwise PlayApiException; both carry the status.
        this.completionSource.setException(status.resolution != null ? new ResolvableApiException(status) : new PlayApiException(status));
    }

    @Override
    public final void failWithException(Exception exc) {
        this.completionSource.setException(exc);
    }

    @Override
    public final void execute(ApiCallContext apiCallContext) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        try {
            // accept() does not declare the checked DeadObjectException; this keeps its catch legal
            if (false) {
                throw (DeadObjectException) null;
            }
            // The acceptor comes from the inner method's content, while getRequiredFeatures reads
            // this method's own content.
            RegistrationMethod registrationMethod = this.registration;
            ((RemoteAcceptor) ((RegistrationMethod) registrationMethod.inner).content).accept(apiCallContext.client, taskCompletionSource);
        } catch (DeadObjectException e) {
            // DeadObjectException is a RemoteException, so this catch must stay before the next
            // one. It escapes to the caller instead of completing the task.
            throw sneakyThrow(e);
        } catch (RemoteException e) {
            failWithStatus(ExceptionMapper.toStatus(e));
        } catch (RuntimeException e) {
            // Any runtime failure inside accept completes the task exceptionally instead of
            // propagating.
            taskCompletionSource.setException(e);
        }
    }

    /**
     * Records the state in the tracker's map, keyed by the completion source. It then queues a
     * runnable carrying the tracker and source on TaskUtils.executor, and flushes the task's
     * queue.
     */
    @Override
    public final void updateSubscription(MergedKindHolder tracker, boolean state) {
        ((Map) tracker.value).put(this.completionSource, Boolean.valueOf(state));
        ((TaskQueue) this.completionSource.task.queue).add(new ExecutorRunnable(TaskUtils.executor, new MergedKindHolder(22, tracker, this.completionSource)));
        this.completionSource.task.flush();
    }

    @Override
    public final boolean shouldAutoResolve(ApiCallContext apiCallContext) {
        return this.registration.autoResolveMissingFeatures;
    }

    /**
     * The cast assumes the registration's content holds a PlayServicesFeature array.
     */
    @Override
    public final PlayServicesFeature[] getRequiredFeatures(ApiCallContext apiCallContext) {
        return (PlayServicesFeature[]) this.registration.content;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
