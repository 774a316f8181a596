/*
 * Parcels an object that has no fields. writeToParcel only opens a header tagged 20293 and closes
 * it at the returned start position. CREATOR is a SafeParcelCreator built with argument 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new SafeParcelCreator(5);

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        int start = MiscUtils.beginHeader(parcel, 20293);
        MiscUtils.finishHeader(parcel, start);
    }
}
