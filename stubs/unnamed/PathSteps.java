package unnamed;

/** Stand-in for Compose's PathBuilder (CryptoComposables' name). */
public final class PathSteps extends PathBuilder {
}
