package unnamed;

/** Stand-in for Compose foundation's box MeasurePolicy (Layouts.Policy implements it). */
public interface BoxMeasurePolicy {
}
