package unnamed;

/** Stand-in for Compose UI's Placeable (shrunk name): a measured width and height. */
public abstract class uu1 {
    public int width;
    public int height;
}
