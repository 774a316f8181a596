package unnamed;

/** Stand-in for Compose's ScopeUpdateScope: block is the restart lambda callers set. */
public class ScopeUpdate extends RecomposeScope {
    public kotlin.jvm.functions.Function2 block;
}
