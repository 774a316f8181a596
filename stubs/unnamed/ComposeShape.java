package unnamed;

/** Stand-in for Compose graphics' Shape (ShapeSpec implements it). */
public interface ComposeShape {
}
