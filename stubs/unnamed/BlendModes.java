package unnamed;

import android.graphics.BlendMode;

/** Stand-in for Compose UI graphics' BlendMode.toAndroidBlendMode (same order as android.graphics.BlendMode). */
public final class BlendModes {
    private BlendModes() {
    }

    public static BlendMode toAndroid(int mode) {
        BlendMode[] modes = BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }
}
