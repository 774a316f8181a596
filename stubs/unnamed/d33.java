package unnamed;

/** Stand-in for the source type m23's constructor takes (shrunk name d33; exact class unclear). */
public class d33 {
}
