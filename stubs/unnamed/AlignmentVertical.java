package unnamed;

/** Stand-in for Compose UI's Alignment.Vertical (Align implements it). */
public interface AlignmentVertical {
}
