package unnamed;

/** Stand-in for Compose UI's Alignment (Align implements it). */
public interface BoxAlignment {
}
