package unnamed;

/** Stand-in for Kotlin's Ref.ObjectRef that waitForLongPress writes its result to. */
public class Holder {
    public Object value;
}
