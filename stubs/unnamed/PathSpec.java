package unnamed;

/** Stand-in for Compose's PathBuilder type (ComposeLambda's name; PathBuilder implements it). */
public interface PathSpec {
    PathBuilder moveTo(float x, float y);

    PathBuilder lineTo(float x, float y);

    PathBuilder lineBy(float x, float y);

    PathBuilder horizontalLineTo(float x);

    PathBuilder horizontalLineBy(float x);

    PathBuilder verticalLineBy(float y);

    PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3);

    PathBuilder curveBy(float x1, float y1, float x2, float y2, float x3, float y3);

    PathBuilder smoothCurveBy(float x1, float y1, float x2, float y2);

    PathBuilder close();
}
