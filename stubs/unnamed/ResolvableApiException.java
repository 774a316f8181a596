package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ResolvableApiException. */
public class ResolvableApiException extends PlayApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
