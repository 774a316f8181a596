/*
 * Lays out the given sizes within totalSize, writing results into outPositions. Spacing defaults
 * to zero.
 */
package unnamed;

public interface Arranger {
    void arrange(int totalSize, DensityScope density, int[] sizes, int[] outPositions);

    default float getSpacing() {
        return 0.0f;
    }
}
