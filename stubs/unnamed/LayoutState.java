package unnamed;

/** Stand-in for the per-scope content object a Compose UI MeasureOwner makes. */
public interface LayoutState {
}
