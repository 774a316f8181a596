package unnamed;

/** Stand-in for Compose text's TextStyle (CryptoComposables' name; TextAppearance implements it). */
public interface TypeStyle {
}
