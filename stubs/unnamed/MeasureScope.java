package unnamed;

/** Stand-in for Compose UI's MeasureScope as a value (the scope a layout measures in). */
public interface MeasureScope extends DensityScope {
}
