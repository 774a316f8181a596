package unnamed;

/** Stand-in for Compose's CompositionLocalMap (shrunk name; LocalValues implements it). */
public interface bu1 {
}
