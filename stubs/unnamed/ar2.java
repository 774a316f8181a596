package unnamed;

/** Stand-in for Compose text's TextStyle (shrunk name; TextAppearance implements it). */
public interface ar2 {
}
