package unnamed;

/** Stand-in for Compose UI's LayoutDirection as WindowInsets takes it. */
public enum LayoutDirectionMode {
    Ltr,
    Rtl
}
