package unnamed;

/** Stand-in for Compose foundation's Arrangement.Horizontal (Arrange implements it). */
public interface HorizontalArrangement {
}
