package unnamed;

/** Stand-in for Compose's CompositionLocalMap (CryptoComposables' name; LocalValues implements it). */
public interface LocalMap {
}
