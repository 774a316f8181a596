package unnamed;

/** Stand-in for Compose foundation's SelectionManager pieces as the selection registrar calls them. */
public interface Gate {
    long toOffset(Coordinates coordinates, long position);

    void setMode(boolean mode);

    boolean update(long start, long end, boolean isStartHandle, RangeAdjustment adjustment);
}
