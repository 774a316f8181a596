package unnamed;

/** Stand-in for Compose foundation's row MeasurePolicy (AppUtils' name; implemented by Layouts.Policy). */
public interface RowMeasurePolicy {
}
