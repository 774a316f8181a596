package unnamed;

/** Stand-in for Compose UI's Modifier.Companion; every stand-in modifier is one. */
public interface ModifierCompanion extends ComposeModifier {
}
