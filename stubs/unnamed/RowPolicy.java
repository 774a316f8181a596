package unnamed;

/** Stand-in for Compose foundation's row MeasurePolicy (implemented by Layouts.Policy). */
public interface RowPolicy {
}
