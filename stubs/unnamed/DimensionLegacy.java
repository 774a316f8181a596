package unnamed;

/** Stand-in for Compose UI's legacy IntrinsicWidthHeight. */
public enum DimensionLegacy {
    Width, Height
}
