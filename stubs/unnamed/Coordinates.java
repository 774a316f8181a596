package unnamed;

/** Stand-in for Compose UI's LayoutCoordinates as the selection registrar passes it on. */
public interface Coordinates {
}
