/*
 * Scope that forwards every unit-conversion, density and layout call to the MeasureScope passed
 * in. It also holds the owner, a content object made by the owner's content factory, and a new
 * LayoutCache. The constructor runs the factory, then TraceSupport.ensureInitialized, and only
 * then creates the cache, so each instance gets its own content and cache. None of the overriding
 * methods read owner, content or cache; they use density alone.
 */
package unnamed;

import java.util.Map;

public final class DelegatingLayoutScope implements DensityScope
{
    public final MeasureOwner owner;
    public final MeasureScope density;
    public final LayoutState content;
    public final LayoutCache cache;
    
    public DelegatingLayoutScope(final MeasureOwner owner, final MeasureScope density) {
        super();
        this.owner = owner;
        this.density = density;
        // The factory's result is cast to LayoutState. A factory returning another type throws
        // ClassCastException here, before the cache is created.
        this.content = (LayoutState)owner.contentFactory.invoke();
        TraceSupport.ensureInitialized();
        this.cache = new LayoutCache();
    }
    
    @Override
    public final float dpToPx(final float n) {
        return this.density.dpToPx(n);
    }
    
    @Override
    public final float pxToDp(final float n) {
        return this.density.pxToDp(n);
    }
    
    @Override
    public final LayoutResult layoutWithRulers(final int n, final int n2, final Map map, final ConsentCallback consentCallback, final ConsentCallback consentCallback2) {
        // Width, height, the alignment map and both callbacks pass through unchanged; this class
        // adds no ruler handling of its own.
        return this.density.layoutWithRulers(n, n2, map, consentCallback, consentCallback2);
    }
    
    @Override
    public final int roundToPx(final float n) {
        return this.density.roundToPx(n);
    }
    
    @Override
    public final float fontScale() {
        return this.density.fontScale();
    }
    
    @Override
    public final float unitToPx(final long n) {
        return this.density.unitToPx(n);
    }
    
    @Override
    public final float intToDp(final int n) {
        return this.density.intToDp(n);
    }
    
    /**
     * The long values taken and returned here and in sizeToDpSize are converted wholly by density;
     * this class neither unpacks nor checks them.
     */
    @Override
    public final long dpSizeToSize(final long n) {
        return this.density.dpSizeToSize(n);
    }
    
    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        return this.density.getLayoutDirection();
    }
    
    @Override
    public final float unitToDp(final long n) {
        return this.density.unitToDp(n);
    }
    
    @Override
    public final long dpToSp(final float n) {
        return this.density.dpToSp(n);
    }
    
    @Override
    public final long pxToSp(final float n) {
        return this.density.pxToSp(n);
    }
    
    @Override
    public final long sizeToDpSize(final long n) {
        return this.density.sizeToDpSize(n);
    }
    
    @Override
    public final LayoutResult layout(final int n, final int n2, final Map map, final ConsentCallback consentCallback) {
        // Unlike layoutWithRulers, this call takes a single callback, and both are forwarded as
        // given.
        return this.density.layout(n, n2, map, consentCallback);
    }
    
    @Override
    public final float pixelDensity() {
        return this.density.pixelDensity();
    }
    
    @Override
    public final boolean isLookingAhead() {
        // Look-ahead state also comes from the delegate, so it always matches the pass density
        // reports.
        return this.density.isLookingAhead();
    }
}
