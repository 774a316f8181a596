/*
 * Holds a fixed enabled flag, an AtomicReference that starts as null, and a MutableFloat that
 * starts at 0f.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ToggleState
{
    public final boolean enabled;
    public final AtomicReference holder;
    public final MutableFloat scale;
    
    public ToggleState(final boolean enabled) {
        super();
        this.enabled = enabled;
        this.holder = new AtomicReference(null);
        this.scale = new MutableFloat(0.0f);
    }
}
