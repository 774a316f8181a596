package unnamed;

/** Stand-in for Compose UI's Modifier; every stand-in modifier is a UiModifier. */
public interface ComposeModifier {
}
