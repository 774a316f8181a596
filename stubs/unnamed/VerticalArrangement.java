package unnamed;

/** Stand-in for Compose foundation's Arrangement.Vertical (Arrange implements it). */
public interface VerticalArrangement {
}
