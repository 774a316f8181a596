package unnamed;

/** Stand-in for Compose UI's Alignment.Horizontal (shrunk name; Align implements it). */
public interface ql {
}
