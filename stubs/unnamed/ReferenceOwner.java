package unnamed;

/** Stand-in for Kotlin's FunctionAdapter: the function a SAM wrapper delegates to. */
public interface ReferenceOwner {
    Reference getReference();
}
