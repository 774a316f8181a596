package unnamed;

/** Stand-in for Compose UI's Measurable (shrunk name): intrinsic sizes, measure and parent data. */
public interface le1 {
    /** minIntrinsicWidth */
    int R(int height);

    /** maxIntrinsicWidth */
    int Y(int height);

    /** minIntrinsicHeight */
    int Z(int width);

    /** maxIntrinsicHeight */
    int f(int width);

    /** measure(constraints) */
    uu1 e(long constraints);

    /** parentData */
    Object l();
}
