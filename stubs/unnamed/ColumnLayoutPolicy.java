package unnamed;

/** Stand-in for Compose foundation's column MeasurePolicy (Layouts.Policy implements it). */
public interface ColumnLayoutPolicy {
}
