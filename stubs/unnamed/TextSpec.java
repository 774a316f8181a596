package unnamed;

/** Stand-in for Compose text's TextStyle (ComposeLambda's name; TextAppearance implements it). */
public interface TextSpec {
}
