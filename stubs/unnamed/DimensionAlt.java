package unnamed;

/** Stand-in for Compose foundation's IntrinsicWidthHeight. */
public enum DimensionAlt {
    Width, Height
}
