package unnamed;

/** Stand-in for Compose UI's Modifier (ComposeLambda's name); every stand-in modifier is a UiModifier. */
public interface ViewModifier {
    default ViewModifier then(ViewModifier other) {
        return ((UiModifier) this).then((UiModifier) other);
    }
}
