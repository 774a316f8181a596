package unnamed;

/** Stand-in for the type of Compose's Composer.Empty (LoginScreens' name). */
public interface SlotMarker {
}
