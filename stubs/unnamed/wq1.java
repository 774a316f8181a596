package unnamed;

/** Stand-in name for Compose foundation's PaddingValues as OutlinedButton's contentPadding parameter (shrunk name). */
public interface wq1 {
}
