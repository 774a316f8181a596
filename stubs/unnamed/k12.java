package unnamed;

/** Stand-in for Compose's RecomposeScope (shrunk name): d is the restart block callers set. */
public class k12 {
    public kotlin.jvm.functions.Function2 d;
}
