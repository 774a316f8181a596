package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ResolvableApiException (shrunk name r32). */
public class r32 extends ge {
    public r32(Status status) {
        super(status);
    }
}
