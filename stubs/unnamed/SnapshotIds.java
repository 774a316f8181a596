package unnamed;

/**
 * Stand-in for Compose's SnapshotIdSet: ids from lowerBound as two 64-bit words (lowerBits,
 * upperBits) and the sorted ids below it in belowBound (null when none).
 */
public final class SnapshotIds {
    public static final SnapshotIds EMPTY = new SnapshotIds(0L, 0L, 0L, null);

    public final long upperBits;
    public final long lowerBits;
    public final long lowerBound;
    public final long[] belowBound;

    public SnapshotIds(long upperBits, long lowerBits, long lowerBound, long[] belowBound) {
        this.upperBits = upperBits;
        this.lowerBits = lowerBits;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }

    /**
     * This builds a new set even when the id is already absent, where Compose's SnapshotIdSet
     * returns the same instance; the ids it holds are the same.
     */
    public SnapshotIds without(long id) {
        long offset = id - lowerBound;
        if (offset >= 0 && offset < 64) {
            return new SnapshotIds(upperBits, lowerBits & ~(1L << offset), lowerBound, belowBound);
        }
        if (offset >= 64 && offset < 128) {
            return new SnapshotIds(upperBits & ~(1L << (offset - 64)), lowerBits, lowerBound, belowBound);
        }
        if (offset < 0 && belowBound != null) {
            long[] rest = java.util.Arrays.stream(belowBound).filter(v -> v != id).toArray();
            return new SnapshotIds(upperBits, lowerBits, lowerBound, rest.length == 0 ? null : rest);
        }
        return this;
    }
}
