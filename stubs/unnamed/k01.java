package unnamed;

/** Stand-in for Compose UI's IntrinsicMinMax (shrunk name). */
public enum k01 {
    Min, Max
}
