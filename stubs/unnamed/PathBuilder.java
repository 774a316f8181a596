package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's PathBuilder: records the steps by name; the stand-in never draws them. */
public class PathBuilder implements PathSpec {
    public final ArrayList<Object> nodes = new ArrayList<>();

    private PathBuilder step(String name, float... values) {
        nodes.add(name);
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        return step("M", x, y);
    }

    public PathBuilder lineTo(float x, float y) {
        return step("L", x, y);
    }

    public PathBuilder lineToRelative(float x, float y) {
        return step("l", x, y);
    }

    public PathBuilder horizontalLineTo(float x) {
        return step("H", x);
    }

    public PathBuilder horizontalLineToRelative(float x) {
        return step("h", x);
    }

    public PathBuilder verticalLineTo(float y) {
        return step("V", y);
    }

    public PathBuilder verticalLineToRelative(float y) {
        return step("v", y);
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return step("C", x1, y1, x2, y2, x3, y3);
    }

    public PathBuilder curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) {
        return step("c", x1, y1, x2, y2, x3, y3);
    }

    public PathBuilder reflectiveCurveToRelative(float x1, float y1, float x2, float y2) {
        return step("s", x1, y1, x2, y2);
    }

    // PathSpec spellings
    public PathBuilder curveBy(float x1, float y1, float x2, float y2, float x3, float y3) {
        return step("c", x1, y1, x2, y2, x3, y3);
    }

    public PathBuilder lineBy(float x, float y) {
        return step("l", x, y);
    }

    public PathBuilder verticalLineBy(float y) {
        return step("v", y);
    }

    public PathBuilder horizontalLineBy(float x) {
        return step("h", x);
    }

    public PathBuilder reflectiveCurveBy(float x1, float y1, float x2, float y2) {
        return step("s", x1, y1, x2, y2);
    }

    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return step("S", x1, y1, x2, y2);
    }

    public PathBuilder smoothCurveBy(float x1, float y1, float x2, float y2) {
        return step("s", x1, y1, x2, y2);
    }

    public PathBuilder close() {
        return step("Z");
    }
}
