package unnamed;

/** Stand-in for Compose foundation's IntrinsicMinMax. */
public enum IntrinsicSizeAlt {
    Min, Max
}
