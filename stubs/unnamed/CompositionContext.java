package unnamed;

/** Stand-in for Compose's CompositionContext (the composer implements it; the stand-in keeps compositions apart). */
public interface CompositionContext {
}
