package unnamed;

/** Stand-in for Compose foundation's ColumnScope.weight(weight) on an empty modifier. */
public final class ColumnScopes {
    private ColumnScopes() {
    }

    public static UiModifier weight(float weight) {
        return new WeightSpec(weight, true);
    }
}
