package unnamed;

/** Stand-in for Compose UI's IntrinsicMinMax. */
public enum UiIntrinsicMinMax {
    Min, Max
}
