package unnamed;

/** Stand-in for Compose foundation's CornerBasedShape (implemented by ShapeSpec). */
public interface CornerShape {
}
