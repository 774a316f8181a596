package unnamed;

/** Stand-in for material3's ColorSchemeKeyTokens (the roles the screens resolve). */
public enum ColorToken {
    Primary,
    OnSurface
}
