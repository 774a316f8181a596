package unnamed;

/** Stand-in for Compose UI's node setter type (shrunk name; NodeSetter implements it). */
public interface bb {
}
