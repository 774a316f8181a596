package unnamed;

/** Stand-in for the type of Compose's Composer.Empty. */
public interface ComposerEmpty {
}
