package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' conversion of a remote failure to a Status (code 19, REMOTE_EXCEPTION). */
public final class ExceptionMapper {
    private ExceptionMapper() {
    }

    public static Status toStatus(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage(), null);
    }
}
