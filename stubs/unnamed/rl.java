package unnamed;

/** Stand-in for Compose UI's Alignment.Vertical (shrunk name; Align implements it). */
public interface rl {
}
