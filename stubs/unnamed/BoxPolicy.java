package unnamed;

/** Stand-in for Compose foundation's box MeasurePolicy (implemented by Layouts.Policy). */
public interface BoxPolicy {
}
