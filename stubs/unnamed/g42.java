package unnamed;

/** Stand-in for kotlin.Result.Failure (internal to Kotlin, not constructible from Java): a failed result's exception. */
public final class g42 {
    public final Throwable exception;

    public g42(Throwable exception) {
        this.exception = exception;
    }
}
