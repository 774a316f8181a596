package unnamed;

/** Stand-in for Compose's RecomposeScope: d is the restart block callers set. */
public class RecomposeScope {
    public kotlin.jvm.functions.Function2 restartBlock;
}
