package unnamed;

/** Stand-in for Compose graphics' Shape (shrunk name; ShapeSpec implements it). */
public interface v52 {
}
