package unnamed;

/** Stand-in for a Compose UI layer interface (exact type unclear) that ExtendedLayer extends. */
public interface BaseLayer {
}
