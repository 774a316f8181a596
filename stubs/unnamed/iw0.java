package unnamed;

/** Stand-in for Compose's ImageVector type (shrunk name; VectorIcon implements it). */
public interface iw0 {
}
