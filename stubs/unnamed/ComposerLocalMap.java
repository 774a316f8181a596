package unnamed;

/** Stand-in for Compose's CompositionLocalMap (LocalValues implements it). */
public interface ComposerLocalMap {
}
