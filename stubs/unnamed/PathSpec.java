package unnamed;

/** Stand-in for Compose's PathBuilder type (ComposeLambda's name; PathBuilder implements it). */
public interface PathSpec {
}
