/*
 * Parcelable that writes only an empty object header (begin and then immediately finish). CREATOR
 * variant 9 rebuilds it from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelCreator(9);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = MiscUtils.beginHeader(dest, 20293);
        MiscUtils.finishHeader(dest, headerPosition);
    }
}
