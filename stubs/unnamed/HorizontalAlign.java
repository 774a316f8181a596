package unnamed;

/** Stand-in for Compose UI's Alignment.Horizontal. */
public interface HorizontalAlign {
}
