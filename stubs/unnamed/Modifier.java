package unnamed;

/** Stand-in for Compose UI's Modifier (LoginScreens' and AppUtils' name); every stand-in modifier is a UiModifier. */
public interface Modifier {
    default Modifier then(Modifier other) {
        return ((UiModifier) this).then((UiModifier) other);
    }
}
