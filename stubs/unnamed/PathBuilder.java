package unnamed;

/** Stand-in for Compose's PathBuilder (HomeScreenKt's name); the steps are in PathSpec. */
public class PathBuilder extends PathSpec {
}
