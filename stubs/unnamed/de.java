package unnamed;

/** Stand-in for the type of Compose's Composer.Empty (shrunk name). */
public interface de {
}
