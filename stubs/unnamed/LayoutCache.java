package unnamed;

import java.util.HashMap;

/** Stand-in for the cache a Compose UI delegating measure scope keeps. */
public final class LayoutCache extends HashMap<Object, Object> {
}
