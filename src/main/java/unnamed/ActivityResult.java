/*
 * Immutable, parcelable pair of an activity result code and an optional Intent, with a readable
 * toString that names the two standard codes.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(1);
    public final int resultCode;
    public final Intent data;

    /**
     * Arguments come Intent first and code second, the reverse of the field order.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String codeName;
        int code = this.resultCode;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; any other code prints as its
        // number, e.g. 5 gives "resultCode=5".
        if (code == -1) {
            codeName = "RESULT_OK";
        } else if (code != 0) {
            codeName = String.valueOf(code);
        } else {
            codeName = "RESULT_CANCELED";
        }
        sb.append(codeName);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass() fails fast with a NullPointerException on a null parcel.
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0/1 marker int follows the code so a reader can tell whether an Intent was written; a
        // reader must consume the fields in this same order.
        if (intent == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        intent.writeToParcel(parcel, flags);
    }
}
