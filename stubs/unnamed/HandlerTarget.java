package unnamed;

/** Stand-in for the target a back-gesture callback is registered with (exact type unclear). */
public class HandlerTarget {
}
