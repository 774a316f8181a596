package unnamed;

/** Stand-in for material3's ColorSchemeKeyTokens: the colour roles tokens name. */
public enum ColorSchemeKey {
    Primary,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    Error,
    SurfaceContainer
}
