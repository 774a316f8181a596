package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a shrinker-merged Play services Parcelable.Creator; kind selects the type, none is rebuilt. */
public final class SafeParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public SafeParcelCreator(int kind) {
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
