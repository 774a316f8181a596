package unnamed;

/** Stand-in for Compose's ImageVector type (LoginScreens' name; VectorIcon implements it). */
public interface IconImage {
}
