package unnamed;

/** Stand-in for Compose text's FontFamily.Resolver: resolves a family, weight, style and synthesis to a typeface. */
public interface FontLoader {
    LoadedFont load(FontFamilyRef family, TextWeight weight, int style, int synthesis);
}
