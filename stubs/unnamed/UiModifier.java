package unnamed;

/**
 * Stand-in for Compose UI's Modifier: an ordered chain of elements (EmptyModifier is the empty
 * chain, Mods.Chain a non-empty one).
 */
public interface UiModifier extends Modifier, ViewModifier, ComposeModifier, ModifierCompanion {
    Object foldIn(Action2 operation, Object initial);

    boolean all(ConsentCallback predicate);

    UiModifier then(UiModifier other);
}
