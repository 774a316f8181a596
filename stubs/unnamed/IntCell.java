package unnamed;

/** Stand-in for Compose's MutableIntState: get() reads, set(int) writes and recomposes. */
public final class IntCell {
    private final StateCell cell;

    public IntCell(int value) {
        cell = new StateCell(value);
    }

    public int get() {
        return (Integer) cell.getValue();
    }

    public void set(int value) {
        cell.setValue(value);
    }
}
