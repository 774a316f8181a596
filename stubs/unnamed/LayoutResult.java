package unnamed;

import java.util.Map;

/** Stand-in for Compose UI's MeasureResult. */
public interface LayoutResult {
    int width();

    int height();

    Map alignmentLines();

    void placeChildren();
}
