package unnamed;

/** Stand-in for material3's ColorSchemeKeyTokens (shrunk name): the colour roles tokens name. */
public enum wt {
    Primary,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    Error,
    SurfaceContainer
}
