package unnamed;

/** Stand-in for Compose foundation's column MeasurePolicy (implemented by Layouts.Policy). */
public interface ColumnPolicy {
}
