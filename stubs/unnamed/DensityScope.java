package unnamed;

import java.util.Map;

/** Stand-in for Compose UI's MeasureScope interface (density conversions and layout()). */
public interface DensityScope {
    float dpToPx(float dp);

    float pxToDp(float px);

    LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, ConsentCallback rulers, ConsentCallback placement);

    int roundToPx(float dp);

    float fontScale();

    float unitToPx(long unit);

    float intToDp(int px);

    long dpSizeToSize(long dpSize);

    LayoutDirectionValue getLayoutDirection();

    float unitToDp(long unit);

    long dpToSp(float dp);

    long pxToSp(float px);

    long sizeToDpSize(long size);

    LayoutResult layout(int width, int height, Map alignmentLines, ConsentCallback placement);

    float pixelDensity();

    boolean isLookingAhead();
}
