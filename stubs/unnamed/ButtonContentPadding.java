package unnamed;

/** Stand-in name for Compose foundation's PaddingValues as OutlinedButton's contentPadding parameter. */
public interface ButtonContentPadding {
}
