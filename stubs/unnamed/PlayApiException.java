package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ApiException. */
public class PlayApiException extends Exception {
    public final Status status;

    public PlayApiException(Status status) {
        // A null message prints as "null" here, unlike Play's ApiException, which uses empty text.
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
