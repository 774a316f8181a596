package unnamed;

/**
 * Stand-in for one shrunk name used twice: Compose foundation's SelectionManager pieces as the selection registrar
 * calls them, and the state a tap detector reads before running its action (FlowSuspendLambda body 3; null when
 * nothing is pending).
 */
public interface Gate {
    long toOffset(Coordinates coordinates, long position);

    void setMode(boolean mode);

    boolean update(long start, long end, boolean isStartHandle, RangeAdjustment adjustment);

    Object current();
}
