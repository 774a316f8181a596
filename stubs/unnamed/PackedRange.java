package unnamed;

/**
 * Stand-in for Compose's packed ranges: the unspecified packed bounds AppUtils' text-field handles
 * return, and TextRange (the packed start and end) in BackgroundLoadCoroutine.
 */
public final class PackedRange {
    static final long UNSPECIFIED = 0x7FC000007FC00000L;

    /** The packed value when this stands for Compose's TextRange (BackgroundLoadCoroutine's name). */
    final long packed;

    PackedRange() {
        this(0L);
    }

    PackedRange(long packed) {
        this.packed = packed;
    }

    /** TextRange.collapsed: start equals end. */
    static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** TextRange equality on the packed value. */
    static boolean matches(long range, PackedRange other) {
        return other != null && other.packed == range;
    }

    static boolean isUnspecified(long range) {
        return range == UNSPECIFIED;
    }
}
