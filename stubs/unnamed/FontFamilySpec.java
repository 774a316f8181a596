package unnamed;

/** Stand-in for Compose text's FontFamily type (CryptoComposables' name; FontFamily implements it). */
public interface FontFamilySpec {
}
