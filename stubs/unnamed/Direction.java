package unnamed;

/** Stand-in for Compose UI's LayoutDirection (HomeScreenKt's name). */
public enum Direction {
    Ltr,
    Rtl
}
