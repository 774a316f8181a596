package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ApiException (shrunk name ge). */
public class ge extends Exception {
    public final Status status;

    public ge(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
