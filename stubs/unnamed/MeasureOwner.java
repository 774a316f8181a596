package unnamed;

/** Stand-in for the Compose UI owner of a delegating measure scope: contentFactory makes each scope's content. */
public final class MeasureOwner {
    public final kotlin.jvm.functions.Function0 contentFactory;

    public MeasureOwner(kotlin.jvm.functions.Function0 contentFactory) {
        this.contentFactory = contentFactory;
    }
}
