package unnamed;

/** Stand-in for Compose's RecomposeScope: restartBlock is the block callers set. */
public class RecomposeScope {
    public kotlin.jvm.functions.Function2 restartBlock;
}
