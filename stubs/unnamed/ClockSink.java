package unnamed;

/** Stand-in for Compose's MutableLongState: now() reads, update(long) writes and recomposes. */
public final class ClockSink {
    private final StateCell cell;

    public ClockSink(long value) {
        cell = new StateCell(value);
    }

    public long now() {
        return (Long) cell.getValue();
    }

    public void update(long value) {
        cell.setValue(value);
    }
}
