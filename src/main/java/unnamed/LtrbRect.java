/*
 * Immutable float rectangle stored as left, top, right and bottom edges, with geometry helpers
 * that return new instances. Points, sizes and offsets travel packed in a long: the float bits of
 * x or width in the high 32 bits, and y or height in the low 32. Packing and unpacking here must
 * stay in step with whatever produces or reads those longs.
 */
package unnamed;

public final class LtrbRect {
    /**
     * Zero-area rectangle at the origin; isEmpty() is true for it.
     */
    public static final LtrbRect EMPTY;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    static {
        EMPTY = new LtrbRect(0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * Bits of defaults pick which edges keep their old value: 1 for left, 4 for right, 8 for
     * bottom, while top is always kept. For example, defaults = 9 keeps left and bottom and takes
     * newRight.
     */
    public static LtrbRect copy$default(LtrbRect rect, float newLeft, float newRight, float newBottom, int defaults) {
        float left = (defaults & 1) != 0 ? rect.left : newLeft;
        float top = rect.top;
        float right = (defaults & 4) != 0 ? rect.right : newRight;
        float bottom = (defaults & 8) != 0 ? rect.bottom : newBottom;
        return new LtrbRect(left, top, right, bottom);
    }

    public final boolean contains(long packedPoint) {
        float x = Float.intBitsToFloat((int) (packedPoint >> 32));
        float y = Float.intBitsToFloat((int) (packedPoint & 4294967295L));
        // Half-open test: points on the left and top edges are inside, points on the right and
        // bottom edges are not.
        return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
    }

    public final long getCenter() {
        float right = this.right;
        float left = this.left;
        float bottom = this.bottom;
        float top = this.top;
        // Midpoint packed with x in the high word: for (0, 0, 10, 20) this gives (5, 10).
        return ((long) Float.floatToRawIntBits(((right - left) / 2.0f) + left) << 32) | (Float.floatToRawIntBits(((bottom - top) / 2.0f) + top) & 4294967295L);
    }

    public final long getSize() {
        float right = this.right;
        float left = this.left;
        float width = right - left;
        float bottom = this.bottom;
        float top = this.top;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(bottom - top) & 4294967295L);
    }

    public final long getTopLeftPacked() {
        // Same packing as getCenter, with left in the high word and top in the low word.
        return (Float.floatToRawIntBits(this.top) & 4294967295L) | ((long) Float.floatToRawIntBits(this.left) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LtrbRect)) {
            return false;
        }
        LtrbRect other = (LtrbRect) obj;
        if (Float.compare(this.left, other.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, other.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + Strings.combine(this.right, Strings.combine(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final LtrbRect intersect(LtrbRect other) {
        // Edges are not reordered, so inputs that do not overlap give an inverted rectangle that
        // isEmpty() reports as empty, e.g. (0,0,1,1) with (2,2,3,3) gives (2,2,1,1).
        return new LtrbRect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final boolean isEmpty() {
        // Also true for inverted rectangles; the non-short-circuit | evaluates both sides but
        // gives the same result as ||.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final boolean overlaps(LtrbRect other) {
        // Strict comparisons, so rectangles that only share an edge do not overlap.
        return (this.left < other.right) & (other.left < this.right) & (this.top < other.bottom) & (other.top < this.bottom);
    }

    public final LtrbRect translate(float dx, float dy) {
        return new LtrbRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final LtrbRect translateByPacked(long packedOffset) {
        int xBits = (int) (packedOffset >> 32);
        float left = Float.intBitsToFloat(xBits) + this.left;
        int yBits = (int) (packedOffset & 4294967295L);
        // The same x offset goes to both horizontal edges and the same y offset to both vertical
        // ones, so width and height are kept.
        return new LtrbRect(left, Float.intBitsToFloat(yBits) + this.top, Float.intBitsToFloat(xBits) + this.right, Float.intBitsToFloat(yBits) + this.bottom);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + PlatformStringFormatter.format(this.left) + ", " + PlatformStringFormatter.format(this.top) + ", " + PlatformStringFormatter.format(this.right) + ", " + PlatformStringFormatter.format(this.bottom) + ')';
    }

    public LtrbRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
