package unnamed;

/** Stand-in for Compose text's FontFamily type (FontFamily implements it). */
public interface FontFamilyType {
}
