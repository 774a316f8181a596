package unnamed;

/** Stand-in for Kotlin's Ref.ObjectRef as SuspendContinuation keeps it. */
public final class MutableRef {
    public Object element;
}
