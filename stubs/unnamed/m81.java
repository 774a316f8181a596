package unnamed;

/** Stand-in for Compose text's FontFamily type (shrunk name; FontFamily implements it). */
public interface m81 {
}
