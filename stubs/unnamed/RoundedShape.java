package unnamed;

/** Stand-in for Compose foundation's RoundedCornerShape type (ShapeSpec implements it). */
public interface RoundedShape {
}
