package unnamed;

/**
 * Wraps a delegate and forwards its intrinsic queries unchanged. kind decides which enum families
 * intrinsicSize and dimension are cast to in e(): 0 uses k01 and Dimension, 1 uses
 * IntrinsicSizeAlt and DimensionAlt, and any other value uses the Legacy types. Passing enums that
 * don't match kind throws ClassCastException in e().
 */
public final class MeasureDelegate implements le1 {
    public final int kind;

    public final le1 delegate;

    public final Enum intrinsicSize;

    public final Enum dimension;

    public MeasureDelegate(le1 delegate, Enum intrinsicSize, Enum dimension, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.intrinsicSize = intrinsicSize;
        this.dimension = dimension;
    }

    @Override
    public final int R(int i) {
        // Every branch forwards the same way, so kind matters only in e().
        switch (kind) {
            case 0:
                return this.delegate.R(i);
            case 1:
                return this.delegate.R(i);
            default:
                return this.delegate.R(i);
        }
    }

    @Override
    public final int Y(int i) {
        switch (kind) {
            case 0:
                return this.delegate.Y(i);
            case 1:
                return this.delegate.Y(i);
            default:
                return this.delegate.Y(i);
        }
    }

    @Override
    public final int Z(int i) {
        switch (kind) {
            case 0:
                return this.delegate.Z(i);
            case 1:
                return this.delegate.Z(i);
            default:
                return this.delegate.Z(i);
        }
    }

    /**
     * Returns a fixed-size placeable. The chosen axis takes the delegate's intrinsic size,
     * computed against the other axis's max constraint. The other axis takes that max when it is
     * bounded, and 32767 when it is not.
     */
    @Override
    public final uu1 e(long constraints) {
        int kind = this.kind;
        Enum minMax = this.intrinsicSize;
        Enum widthHeight = this.dimension;
        le1 delegate = this.delegate;
        // used on the other axis when that constraint is unbounded
        int size = 32767;
        SizedPlaceable sizedPlaceable;
        switch (kind) {
            case 0:
                Dimension dimension = (Dimension) widthHeight;
                k01 intrinsicSize = (k01) minMax;
                k01 max = k01.Max;
                if (dimension == Dimension.Width) {
                    // Max selects Y; any other intrinsic size selects R. Both are given the max
                    // height.
                    int width = intrinsicSize == max ? delegate.Y(Constraints2.maxHeight(constraints)) : delegate.R(Constraints2.maxHeight(constraints));
                    if (Constraints2.hasBoundedHeight(constraints)) {
                        size = Constraints2.maxHeight(constraints);
                    }
                    // With a bounded max height of 200 this gives (width, 200); with an unbounded
                    // height it gives (width, 32767). The last argument is kind.
                    sizedPlaceable = new SizedPlaceable(width, size, 0);
                } else {
                    // Max selects f; any other intrinsic size selects Z. Both are given the max
                    // width.
                    int height = intrinsicSize == max ? delegate.f(Constraints2.maxWidth(constraints)) : delegate.Z(Constraints2.maxWidth(constraints));
                    if (Constraints2.hasBoundedWidth(constraints)) {
                        size = Constraints2.maxWidth(constraints);
                    }
                    sizedPlaceable = new SizedPlaceable(size, height, 0);
                }
                return sizedPlaceable;
            case 1:
                DimensionAlt dimensionAlt = (DimensionAlt) widthHeight;
                IntrinsicSizeAlt intrinsicSizeAlt = (IntrinsicSizeAlt) minMax;
                IntrinsicSizeAlt maxAlt = IntrinsicSizeAlt.Max;
                if (dimensionAlt == DimensionAlt.Width) {
                    int width = intrinsicSizeAlt == maxAlt ? delegate.Y(Constraints2.maxHeight(constraints)) : delegate.R(Constraints2.maxHeight(constraints));
                    if (Constraints2.hasBoundedHeight(constraints)) {
                        size = Constraints2.maxHeight(constraints);
                    }
                    sizedPlaceable = new SizedPlaceable(width, size, 1);
                } else {
                    int height = intrinsicSizeAlt == maxAlt ? delegate.f(Constraints2.maxWidth(constraints)) : delegate.Z(Constraints2.maxWidth(constraints));
                    if (Constraints2.hasBoundedWidth(constraints)) {
                        size = Constraints2.maxWidth(constraints);
                    }
                    sizedPlaceable = new SizedPlaceable(size, height, 1);
                }
                return sizedPlaceable;
            default:
                // Reached for every kind other than 0 and 1.
                DimensionLegacy dimensionLegacy = (DimensionLegacy) widthHeight;
                IntrinsicSizeLegacy intrinsicSizeLegacy = (IntrinsicSizeLegacy) minMax;
                IntrinsicSizeLegacy maxLegacy = IntrinsicSizeLegacy.Max;
                if (dimensionLegacy == DimensionLegacy.Width) {
                    int width = intrinsicSizeLegacy == maxLegacy ? delegate.Y(Constraints2.maxHeight(constraints)) : delegate.R(Constraints2.maxHeight(constraints));
                    if (Constraints2.hasBoundedHeight(constraints)) {
                        size = Constraints2.maxHeight(constraints);
                    }
                    sizedPlaceable = new SizedPlaceable(width, size, 2);
                } else {
                    int height = intrinsicSizeLegacy == maxLegacy ? delegate.f(Constraints2.maxWidth(constraints)) : delegate.Z(Constraints2.maxWidth(constraints));
                    if (Constraints2.hasBoundedWidth(constraints)) {
                        size = Constraints2.maxWidth(constraints);
                    }
                    sizedPlaceable = new SizedPlaceable(size, height, 2);
                }
                return sizedPlaceable;
        }
    }

    @Override
    public final int f(int i) {
        switch (kind) {
            case 0:
                return this.delegate.f(i);
            case 1:
                return this.delegate.f(i);
            default:
                return this.delegate.f(i);
        }
    }

    @Override
    public final Object l() {
        switch (kind) {
            case 0:
                return this.delegate.l();
            case 1:
                return this.delegate.l();
            default:
                return this.delegate.l();
        }
    }
}
