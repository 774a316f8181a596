package unnamed;

/** Stand-in for Compose graphics' RectangleShape type (ShapeSpec implements it). */
public interface PlainShape {
}
