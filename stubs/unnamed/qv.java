package unnamed;

import android.view.ViewGroup;

/** Stand-in for androidx.activity.compose's DefaultActivityContentLayoutParams (shrunk name). */
public final class qv {
    private qv() {
    }

    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
