package unnamed;

/** Stand-in for Compose UI's Alignment.Horizontal (Align implements it). */
public interface AlignmentHorizontal {
}
