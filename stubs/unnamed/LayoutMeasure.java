package unnamed;

/** Stand-in for Compose foundation's column MeasurePolicy (AppUtils' name; implemented by Layouts.Policy). */
public interface LayoutMeasure {
}
