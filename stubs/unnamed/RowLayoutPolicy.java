package unnamed;

/** Stand-in for Compose foundation's row MeasurePolicy (Layouts.Policy implements it). */
public interface RowLayoutPolicy {
}
