package unnamed;

/**
 * Stand-in for a shrinker-merged library class: among its roles, the class of Compose's
 * Composer.Empty (EmptyMarker extends it); kind is the merged constructor's selector.
 */
public class ApiExceptionFactory {
    public final int kind;

    public ApiExceptionFactory(int kind) {
        this.kind = kind;
    }
}
