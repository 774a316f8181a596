package unnamed;

/** Stand-in for Compose's CompositionLocalMap (the value set on a node; the stand-in ignores it). */
public interface LocalsMap {
}
