package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends s0 {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new tr1(5);

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Opens a framed section and closes it at once, so no fields are written.
        int start = ww0.Z(parcel, 20293);
        ww0.b0(parcel, start);
    }
}
