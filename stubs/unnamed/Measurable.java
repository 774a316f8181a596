package unnamed;

/** Stand-in for Compose UI's Measurable: intrinsic sizes, measure and parent data. */
public interface Measurable {
    /** minIntrinsicWidth */
    int minIntrinsicWidth(int height);

    /** maxIntrinsicWidth */
    int maxIntrinsicWidth(int height);

    /** minIntrinsicHeight */
    int minIntrinsicHeight(int width);

    /** maxIntrinsicHeight */
    int maxIntrinsicHeight(int width);

    /** measure(constraints) */
    Placeable measure(long constraints);

    /** parentData */
    Object getParentData();
}
