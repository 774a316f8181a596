/*
 * Supplies the top, bottom, left and right sizes for a density; left and right also depend on
 * layout direction.
 */
package unnamed;

public interface IntrinsicSizer {
    int getTop(DensityScale density);

    int getBottom(DensityScale density);

    int getLeft(DensityScale density, LayoutDirectionMode direction);

    int getRight(DensityScale density, LayoutDirectionMode direction);
}
