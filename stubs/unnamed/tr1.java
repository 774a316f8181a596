package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a shrinker-merged Play services Parcelable.Creator (shrunk name tr1); kind selects the type, none is rebuilt. */
public final class tr1<T> implements Parcelable.Creator<T> {
    public final int kind;

    public tr1(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new Object[size];
    }
}
