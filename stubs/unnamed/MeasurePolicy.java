package unnamed;

/** Stand-in for Compose UI's MeasurePolicy (implemented by Layouts.Policy). */
public interface MeasurePolicy {
}
