package unnamed;

/** Stand-in for Kotlin's Ref.ObjectRef that waitForLongPress writes its result to (its lines write value, not element). */
public class Holder {
    public Object value;
}
