package unnamed;

/** Stand-in for Compose foundation's RowScopeInstance: weightOf is Modifier.weight(1f). */
public final class RowWeights {
    public static final RowWeights INSTANCE = new RowWeights();

    private RowWeights() {
    }

    public static UiModifier weightOf(RowWeights scope) {
        return new WeightModifier(1.0f, true);
    }
}
