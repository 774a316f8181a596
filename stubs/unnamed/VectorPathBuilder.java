package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's PathBuilder: the nodes; never drawn. */
public final class VectorPathBuilder {
    public final ArrayList<Object> nodes = new ArrayList<>();

    /**
     * Keeps only the command letter and drops the coordinates that Compose's PathBuilder stores in
     * each node.
     */
    private void step(String name) {
        nodes.add(name);
    }

    public void close() {
        step("Z");
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        step("C");
    }

    public void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) {
        step("c");
    }

    public void horizontalLineTo(float x) {
        step("H");
    }

    public void lineTo(float x, float y) {
        step("L");
    }

    public void lineToRelative(float x, float y) {
        step("l");
    }

    public void moveTo(float x, float y) {
        step("M");
    }

    public void reflectiveCurveToRelative(float x1, float y1, float x2, float y2) {
        step("s");
    }

    public void verticalLineTo(float y) {
        step("V");
    }

    public void verticalLineToRelative(float y) {
        step("v");
    }
}
