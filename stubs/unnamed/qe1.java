package unnamed;

/** Stand-in for Compose foundation's box MeasurePolicy (shrunk name; Layouts.Policy implements it). */
public interface qe1 {
}
