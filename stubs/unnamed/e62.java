package unnamed;

/** Stand-in for Compose foundation's row MeasurePolicy (shrunk name; Layouts.Policy implements it). */
public interface e62 {
}
