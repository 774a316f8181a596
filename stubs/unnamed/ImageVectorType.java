package unnamed;

/** Stand-in for Compose's ImageVector type (VectorIcon implements it). */
public interface ImageVectorType {
}
