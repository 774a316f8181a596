package unnamed;

/** Stand-in for Compose's CompositionLocalMap (HomeScreenKt's name; LocalValues implements it). */
public interface LocalValueMap {
}
