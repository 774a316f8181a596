package unnamed;

/**
 * Rectangle edges plus four corner radii. Each radius is a long holding the x float bits in the
 * high 32 bits and the y float bits in the low 32 bits.
 */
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
        // Calls the factory once at class load with zero edges and a zero radius, and discards the
        // result.
        RoundRectFactory.create(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }
    
    public RoundRectShape(final float n, final float n2, final float n3, final float n4, final long n5, final long n6, final long n7, final long n8) {
        this.left = n;
        this.top = n2;
        this.right = n3;
        this.bottom = n4;
        this.topLeftRadius = n5;
        this.topRightRadius = n6;
        this.bottomRightRadius = n7;
        this.bottomLeftRadius = n8;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoundRectShape)) {
            return false;
        }
        final RoundRectShape roundRectShape = (RoundRectShape)o;
        // Edges use Float.compare, so NaN equals NaN and 0.0 differs from -0.0. Radii go through
        // packedEquals.
        return Float.compare(this.left, roundRectShape.left) == 0 && Float.compare(this.top, roundRectShape.top) == 0 && Float.compare(this.right, roundRectShape.right) == 0 && Float.compare(this.bottom, roundRectShape.bottom) == 0 && PackedFloats.packedEquals(this.topLeftRadius, roundRectShape.topLeftRadius) && PackedFloats.packedEquals(this.topRightRadius, roundRectShape.topRightRadius) && PackedFloats.packedEquals(this.bottomRightRadius, roundRectShape.bottomRightRadius) && PackedFloats.packedEquals(this.bottomLeftRadius, roundRectShape.bottomLeftRadius);
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, adding bottomLeftRadius last.
        return Long.hashCode(this.bottomLeftRadius) + LongHasher.combine(this.bottomRightRadius, LongHasher.combine(this.topRightRadius, LongHasher.combine(this.topLeftRadius, Strings.combineFloatHash(this.bottom, Strings.combineFloatHash(this.right, Strings.combineFloatHash(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31), 31), 31);
    }
    
    public final String toString() {
        final String string = FloatFormatter.format(this.left) + ", " + FloatFormatter.format(this.top) + ", " + FloatFormatter.format(this.right) + ", " + FloatFormatter.format(this.bottom);
        final long topLeftRadius = this.topLeftRadius;
        final long topRightRadius = this.topRightRadius;
        // When all four corners match, one radius is printed. It is printed once if x equals y,
        // otherwise as separate x and y.
        if (PackedFloats.packedEquals(topLeftRadius, topRightRadius) && PackedFloats.packedEquals(topRightRadius, this.bottomRightRadius) && PackedFloats.packedEquals(this.bottomRightRadius, this.bottomLeftRadius)) {
            // x comes from the high 32 bits and y from the low 32 bits of the packed value.
            if (Float.intBitsToFloat((int)(topLeftRadius >> 32)) == Float.intBitsToFloat((int)(topLeftRadius & 0xFFFFFFFFL))) {
                return "RoundRect(rect=" + string + ", radius=" + FloatFormatter.format(Float.intBitsToFloat((int)(topLeftRadius >> 32))) + ")";
            }
            return "RoundRect(rect=" + string + ", x=" + FloatFormatter.format(Float.intBitsToFloat((int)(topLeftRadius >> 32))) + ", y=" + FloatFormatter.format(Float.intBitsToFloat((int)(topLeftRadius & 0xFFFFFFFFL))) + ")";
        }
        else {
            final long topLeftRadius2 = this.topLeftRadius;
            final long topRightRadius2 = this.topRightRadius;
            // The corners differ, so each one is printed separately.
            return "RoundRect(rect=" + string + ", topLeft=" + PackedFloats.packedToString(topLeftRadius2) + ", topRight=" + PackedFloats.packedToString(topRightRadius2) + ", bottomRight=" + PackedFloats.packedToString(this.bottomRightRadius) + ", bottomLeft=" + PackedFloats.packedToString(this.bottomLeftRadius) + ")";
        }
    }
}
