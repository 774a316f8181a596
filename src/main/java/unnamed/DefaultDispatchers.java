/*
 * Builds one shared DispatcherProvider once, when the class is loaded.
 */
package unnamed;

public abstract class DefaultDispatchers {
    public static final DispatcherProvider Default;

    static {
        final var dispatcherFactory = new DispatcherFactory(21);
        Default = new DispatcherProvider(0, dispatcherFactory);
    }
}
