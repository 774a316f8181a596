package unnamed;

/**
 * Stand-in for a shrinker-merged class (kind as the shrunk constructors have it):
 * kind 9 is savedstate's SavedStateRegistryController (value = the registry), kind 22 a Play
 * services completion callback; value is the held object.
 */
public class MergedKindHolder {
    public final int kind;
    public Object value;
    public final Object second;

    public MergedKindHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
        this.second = null;
    }

    public MergedKindHolder(int kind, Object value, Object second) {
        this.kind = kind;
        this.value = value;
        this.second = second;
    }

    /** SavedStateRegistryController.performRestore; the stand-in restores nothing. */
    public void restore(android.os.Bundle state) {
    }
}
