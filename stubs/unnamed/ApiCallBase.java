package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' zac/zad API call base (the kind of call as the shrunk constructor has it). */
public abstract class ApiCallBase {
    public final int type;

    public ApiCallBase(int type) {
        this.type = type;
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception exception);

    public abstract void execute(ApiCallContext context);

    public abstract void updateSubscription(MergedKindHolder tracker, boolean state);

    public abstract boolean shouldAutoResolve(ApiCallContext context);

    public abstract PlayServicesFeature[] getRequiredFeatures(ApiCallContext context);
}
