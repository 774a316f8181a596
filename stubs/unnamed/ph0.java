package unnamed;

/** Stand-in for Play services' Feature (shrunk name ph0). */
public class ph0 {
}
