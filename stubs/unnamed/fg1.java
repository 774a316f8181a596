package unnamed;

/** Stand-in for Compose UI's Modifier.Companion (shrunk name): a is the empty modifier; every stand-in modifier is one. */
public interface fg1 extends ig1 {
    fg1 a = EmptyModifier.Instance;
}
