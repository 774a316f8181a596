package unnamed;

/** Stand-in for Compose UI's Modifier (shrunk name); every stand-in modifier is a UiModifier. */
public interface ig1 {
}
