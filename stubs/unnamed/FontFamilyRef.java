package unnamed;

/** Stand-in for Compose text's FontFamily as a span style names it. */
public interface FontFamilyRef {
}
