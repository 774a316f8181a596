/*
 * Wraps a Measurable so that its intrinsic queries pass straight through, while measure() never
 * measures the delegate and instead returns a fixed-size SizedPlaceable built from one intrinsic
 * query. The dimension enum picks the axis taken from that query, and the other axis takes the
 * constraint's max when bounded, else 32767. The kind value picks the enum casts and also becomes
 * the SizedPlaceable's third argument. Because all fields are final, one instance always answers
 * with the same axis and the same min or max choice.
 */
package unnamed;

/**
 * Wraps a delegate and forwards its intrinsic queries unchanged. kind decides which enum families
 * intrinsicSize and dimension are cast to in measure(): 0 uses UiIntrinsicMinMax and Dimension, 1 uses
 * IntrinsicSizeAlt and DimensionAlt, and any other value uses the Legacy types. Passing enums that
 * don't match kind throws ClassCastException in measure().
 */
public final class MeasureDelegate implements Measurable {
    /**
     * Also sets the tag passed as the last SizedPlaceable argument: kind 0 gives 0, kind 1 gives
     * 1, and any other kind gives 2, so kind 7 still produces tag 2.
     */
    public final int kind;

    public final Measurable delegate;

    /**
     * Typed as a raw Enum because its concrete family depends on kind; it is compared only against
     * that family's Max constant.
     */
    public final Enum intrinsicSize;

    public final Enum dimension;

    /**
     * The arguments are not checked here, so an enum that does not match kind only fails at
     * measure().
     */
    public MeasureDelegate(Measurable delegate, Enum intrinsicSize, Enum dimension, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.intrinsicSize = intrinsicSize;
        this.dimension = dimension;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Every branch forwards the same way, so kind matters only in measure().
        switch (kind) {
            case 0:
                return this.delegate.minIntrinsicWidth(i);
            case 1:
                return this.delegate.minIntrinsicWidth(i);
            default:
                return this.delegate.minIntrinsicWidth(i);
        }
    }

    /**
     * Behaves the same for every kind, like minIntrinsicWidth.
     */
    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (kind) {
            case 0:
                return this.delegate.maxIntrinsicWidth(i);
            case 1:
                return this.delegate.maxIntrinsicWidth(i);
            default:
                return this.delegate.maxIntrinsicWidth(i);
        }
    }

    /**
     * Behaves the same for every kind; measure() calls it when the dimension is not Width and the
     * intrinsic size is not Max.
     */
    @Override
    public final int minIntrinsicHeight(int i) {
        switch (kind) {
            case 0:
                return this.delegate.minIntrinsicHeight(i);
            case 1:
                return this.delegate.minIntrinsicHeight(i);
            default:
                return this.delegate.minIntrinsicHeight(i);
        }
    }

    @Override
    public final Placeable measure(long constraints) {
        // The fields are copied into locals once so each branch reads the same values.
        int kind = this.kind;
        Enum minMax = this.intrinsicSize;
        Enum widthHeight = this.dimension;
        Measurable delegate = this.delegate;
        // used on the other axis when that constraint is unbounded
        int size = 32767;
        SizedPlaceable sizedPlaceable;
        switch (kind) {
            case 0:
                Dimension dimension = (Dimension) widthHeight;
                UiIntrinsicMinMax intrinsicSize = (UiIntrinsicMinMax) minMax;
                UiIntrinsicMinMax max = UiIntrinsicMinMax.Max;
                // For Width with a bounded maxHeight of 200 and intrinsic size Max, width =
                // maxIntrinsicWidth(200) and the result is 200 high. With an unbounded height, the
                // result is 32767 high instead.
                if (dimension == Dimension.Width) {
                    // Max selects maxIntrinsicWidth; any other intrinsic size selects minIntrinsicWidth. Both are given the max
                    // height.
                    int width = intrinsicSize == max ? delegate.maxIntrinsicWidth(Constraints2.maxHeight(constraints)) : delegate.minIntrinsicWidth(Constraints2.maxHeight(constraints));
                    // The intrinsic query above gets maxHeight even when height is unbounded; only
                    // the placeable's height falls back to 32767.
                    if (Constraints2.hasBoundedHeight(constraints)) {
                        size = Constraints2.maxHeight(constraints);
                    }
                    sizedPlaceable = new SizedPlaceable(width, size, 0);
                } else {
                    // Max selects maxIntrinsicHeight; any other intrinsic size selects minIntrinsicHeight. Both are given the max
                    // width.
                    int height = intrinsicSize == max ? delegate.maxIntrinsicHeight(Constraints2.maxWidth(constraints)) : delegate.minIntrinsicHeight(Constraints2.maxWidth(constraints));
                    // Mirrors the width branch with the axes swapped: the intrinsic query gets
                    // maxWidth, and the result's width is maxWidth only when bounded.
                    if (Constraints2.hasBoundedWidth(constraints)) {
                        size = Constraints2.maxWidth(constraints);
                    }
                    sizedPlaceable = new SizedPlaceable(size, height, 0);
                }
                return sizedPlaceable;
            // Same logic as case 0 using the Alt enum family, and the placeable is tagged 1.
            case 1:
                DimensionAlt dimensionAlt = (DimensionAlt) widthHeight;
                IntrinsicSizeAlt intrinsicSizeAlt = (IntrinsicSizeAlt) minMax;
                IntrinsicSizeAlt maxAlt = IntrinsicSizeAlt.Max;
                if (dimensionAlt == DimensionAlt.Width) {
                    int width = intrinsicSizeAlt == maxAlt ? delegate.maxIntrinsicWidth(Constraints2.maxHeight(constraints)) : delegate.minIntrinsicWidth(Constraints2.maxHeight(constraints));
                    if (Constraints2.hasBoundedHeight(constraints)) {
                        size = Constraints2.maxHeight(constraints);
                    }
                    sizedPlaceable = new SizedPlaceable(width, size, 1);
                } else {
                    int height = intrinsicSizeAlt == maxAlt ? delegate.maxIntrinsicHeight(Constraints2.maxWidth(constraints)) : delegate.minIntrinsicHeight(Constraints2.maxWidth(constraints));
                    if (Constraints2.hasBoundedWidth(constraints)) {
                        size = Constraints2.maxWidth(constraints);
                    }
                    sizedPlaceable = new SizedPlaceable(size, height, 1);
                }
                return sizedPlaceable;
            // Reached for every kind other than 0 or 1. It uses the Legacy enum family and tags
            // the placeable 2.
            default:
                DimensionLegacy dimensionLegacy = (DimensionLegacy) widthHeight;
                IntrinsicSizeLegacy intrinsicSizeLegacy = (IntrinsicSizeLegacy) minMax;
                IntrinsicSizeLegacy maxLegacy = IntrinsicSizeLegacy.Max;
                if (dimensionLegacy == DimensionLegacy.Width) {
                    int width = intrinsicSizeLegacy == maxLegacy ? delegate.maxIntrinsicWidth(Constraints2.maxHeight(constraints)) : delegate.minIntrinsicWidth(Constraints2.maxHeight(constraints));
                    if (Constraints2.hasBoundedHeight(constraints)) {
                        size = Constraints2.maxHeight(constraints);
                    }
                    sizedPlaceable = new SizedPlaceable(width, size, 2);
                } else {
                    int height = intrinsicSizeLegacy == maxLegacy ? delegate.maxIntrinsicHeight(Constraints2.maxWidth(constraints)) : delegate.minIntrinsicHeight(Constraints2.maxWidth(constraints));
                    if (Constraints2.hasBoundedWidth(constraints)) {
                        size = Constraints2.maxWidth(constraints);
                    }
                    sizedPlaceable = new SizedPlaceable(size, height, 2);
                }
                return sizedPlaceable;
        }
    }

    /**
     * Forwarded for every kind; measure() uses it when the intrinsic size is Max on the height
     * axis.
     */
    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (kind) {
            case 0:
                return this.delegate.maxIntrinsicHeight(i);
            case 1:
                return this.delegate.maxIntrinsicHeight(i);
            default:
                return this.delegate.maxIntrinsicHeight(i);
        }
    }

    /**
     * Forwarding keeps the delegate's parent data visible to whatever lays out this wrapper.
     */
    @Override
    public final Object getParentData() {
        switch (kind) {
            case 0:
                return this.delegate.getParentData();
            case 1:
                return this.delegate.getParentData();
            default:
                return this.delegate.getParentData();
        }
    }
}
