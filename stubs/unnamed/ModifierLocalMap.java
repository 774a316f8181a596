package unnamed;

/** Stand-in for Compose's CompositionLocalMap (LoginScreens' name; LocalValues implements it). */
public interface ModifierLocalMap {
}
