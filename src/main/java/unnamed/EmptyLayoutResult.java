/*
 * Layout result with zero width and zero height and no alignment lines, whose placeChildren does
 * nothing.
 */
package unnamed;

import java.util.Map;

public final class EmptyLayoutResult implements LayoutResult
{
    @Override
    public final int width() {
        return 0;
    }
    
    @Override
    public final int height() {
        return 0;
    }
    
    @Override
    public final Map alignmentLines() {
        return kotlin.collections.MapsKt.emptyMap();
    }
    
    @Override
    public final void placeChildren() {
    }
}
