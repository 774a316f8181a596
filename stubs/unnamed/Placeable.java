package unnamed;

/** Stand-in for Compose UI's Placeable: a measured width and height. */
public abstract class Placeable {
    public int width;
    public int height;
}
