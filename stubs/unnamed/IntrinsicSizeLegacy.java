package unnamed;

/** Stand-in for Compose UI's legacy IntrinsicMinMax. */
public enum IntrinsicSizeLegacy {
    Min, Max
}
