package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Helpers shared by the app's screens. */
public final class VpnScreensKt {
    private VpnScreensKt() {
    }

    /** Opens url in the browser; a missing browser is ignored. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
