/*
 * Holds the shared DefaultSpec.DEFAULT instance in a static field set once when the class
 * initializes.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultSpec defaults;

    static {
        defaults = DefaultSpec.DEFAULT;
    }
}
