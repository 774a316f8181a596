package unnamed;

/** Stand-in for Compose foundation's column MeasurePolicy (shrunk name; Layouts.Policy implements it). */
public interface gu {
}
