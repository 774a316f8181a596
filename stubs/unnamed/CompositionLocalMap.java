package unnamed;

/** Stand-in for Compose's CompositionLocalMap (AppUtils' name; LocalValues implements it). */
public interface CompositionLocalMap {
}
