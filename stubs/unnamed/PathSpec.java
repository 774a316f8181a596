package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's PathBuilder (ComposeLambda's name; PathBuilder and PathSteps extend it):
 * records the steps by name; the stand-in never draws them.
 */
public class PathSpec {
    public final ArrayList<Object> nodes = new ArrayList<>();

    PathSpec step(String name, float... values) {
        // Only the step's letter is stored and its coordinates are dropped, unlike Compose's
        // PathBuilder, whose nodes keep each step's values.
        nodes.add(name);
        return this;
    }

    public PathSpec moveTo(float x, float y) {
        return step("M", x, y);
    }

    public PathSpec lineTo(float x, float y) {
        return step("L", x, y);
    }

    public PathSpec lineToRelative(float x, float y) {
        return step("l", x, y);
    }

    public PathSpec horizontalLineTo(float x) {
        return step("H", x);
    }

    public PathSpec horizontalLineToRelative(float x) {
        return step("h", x);
    }

    public PathSpec verticalLineTo(float y) {
        return step("V", y);
    }

    public PathSpec verticalLineToRelative(float y) {
        return step("v", y);
    }

    public PathSpec curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return step("C", x1, y1, x2, y2, x3, y3);
    }

    public PathSpec curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) {
        return step("c", x1, y1, x2, y2, x3, y3);
    }

    public PathSpec reflectiveCurveToRelative(float x1, float y1, float x2, float y2) {
        return step("s", x1, y1, x2, y2);
    }

    // PathSpec spellings
    public PathSpec curveBy(float x1, float y1, float x2, float y2, float x3, float y3) {
        return step("c", x1, y1, x2, y2, x3, y3);
    }

    public PathSpec lineBy(float x, float y) {
        return step("l", x, y);
    }

    public PathSpec verticalLineBy(float y) {
        return step("v", y);
    }

    public PathSpec horizontalLineBy(float x) {
        return step("h", x);
    }

    public PathSpec reflectiveCurveBy(float x1, float y1, float x2, float y2) {
        return step("s", x1, y1, x2, y2);
    }

    public PathSpec reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return step("S", x1, y1, x2, y2);
    }

    public PathSpec smoothCurveBy(float x1, float y1, float x2, float y2) {
        return step("s", x1, y1, x2, y2);
    }

    public PathSpec close() {
        return step("Z");
    }
}
