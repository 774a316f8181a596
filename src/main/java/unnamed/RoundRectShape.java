/*
 * Immutable rounded rectangle made of four float edges and four corner radii. Each radius is a
 * long packing two floats: toString reads the x radius from the high 32 bits and the y radius from
 * the low 32 bits. equals and hashCode use all eight fields. toString picks the shortest form that
 * still describes all four corners.
 */
package unnamed;

public final class RoundRectShape
{
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;
    
    static {
        // Class initialization calls RoundRectFactory.create with zero edges and a zero radius and
        // discards the result.
        RoundRectFactory.create(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }
    
    public RoundRectShape(final float left, final float top, final float right, final float bottom, final long topLeftRadius, final long topRightRadius, final long bottomRightRadius, final long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRectShape)) {
            return false;
        }
        final RoundRectShape that = (RoundRectShape)other;
        // Edges are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equals consistent with the Float.hashCode used in hashCode. Radii are
        // compared with PackedFloats.packedEquals.
        return Float.compare(this.left, that.left) == 0 && Float.compare(this.top, that.top) == 0 && Float.compare(this.right, that.right) == 0 && Float.compare(this.bottom, that.bottom) == 0 && PackedFloats.packedEquals(this.topLeftRadius, that.topLeftRadius) && PackedFloats.packedEquals(this.topRightRadius, that.topRightRadius) && PackedFloats.packedEquals(this.bottomRightRadius, that.bottomRightRadius) && PackedFloats.packedEquals(this.bottomLeftRadius, that.bottomLeftRadius);
    }
    
    @Override
    public final int hashCode() {
        // Nests the fields with left innermost and bottomLeftRadius outermost, passing 31 at each
        // level. Changing the nesting order changes the hash values.
        return Long.hashCode(this.bottomLeftRadius) + LongHasher.combine(this.bottomRightRadius, LongHasher.combine(this.topRightRadius, LongHasher.combine(this.topLeftRadius, Strings.combineFloatHash(this.bottom, Strings.combineFloatHash(this.right, Strings.combineFloatHash(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31), 31), 31);
    }
    
    public final String toString() {
        final String rect = FloatFormatter.format(this.left) + ", " + FloatFormatter.format(this.top) + ", " + FloatFormatter.format(this.right) + ", " + FloatFormatter.format(this.bottom);
        final long topLeftRadius = this.topLeftRadius;
        final long topRightRadius = this.topRightRadius;
        // When all four packed radii are equal, one corner describes them all, so a single pair is
        // printed instead of four.
        if (PackedFloats.packedEquals(topLeftRadius, topRightRadius) && PackedFloats.packedEquals(topRightRadius, this.bottomRightRadius) && PackedFloats.packedEquals(this.bottomRightRadius, this.bottomLeftRadius)) {
            // The two halves are compared here: x=8f with y=8f gives the radius= form, while x=8f
            // with y=4f gives the x= and y= form.
            if (Float.intBitsToFloat((int)(topLeftRadius >> 32)) == Float.intBitsToFloat((int)(topLeftRadius & 0xFFFFFFFFL))) {
                return "RoundRect(rect=" + rect + ", radius=" + FloatFormatter.format(Float.intBitsToFloat((int)(topLeftRadius >> 32))) + ")";
            }
            return "RoundRect(rect=" + rect + ", x=" + FloatFormatter.format(Float.intBitsToFloat((int)(topLeftRadius >> 32))) + ", y=" + FloatFormatter.format(Float.intBitsToFloat((int)(topLeftRadius & 0xFFFFFFFFL))) + ")";
        }
        else {
            // When the corners differ, each packed radius is listed separately.
            return "RoundRect(rect=" + rect + ", topLeft=" + PackedFloats.packedToString(topLeftRadius) + ", topRight=" + PackedFloats.packedToString(topRightRadius) + ", bottomRight=" + PackedFloats.packedToString(this.bottomRightRadius) + ", bottomLeft=" + PackedFloats.packedToString(this.bottomLeftRadius) + ")";
        }
    }
}
