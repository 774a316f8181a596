package unnamed;

/** Stand-in for Compose UI graphics' ColorFilter, holding the platform filter. */
public class ColorFilterWrapper {
    public final android.graphics.ColorFilter nativeFilter;

    public ColorFilterWrapper(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
