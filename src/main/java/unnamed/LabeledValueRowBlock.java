/*
 * Reruns CryptoComposables.LabeledValueRow with the captured label, value, value colour and
 * modifier when the composer restarts that row. Bit 0 is added to the captured flags, and the
 * second argument is unused.
 */
package unnamed;

/** Restart block of CryptoComposables.LabeledValueRow. */
public final class LabeledValueRowBlock implements Invokable2 {
    public final String label;
    public final String value;
    /**
     * The colour is packed into a long and passed back unchanged.
     */
    public final long valueColor;
    public final UiModifier modifier;
    public final int changed;

    public LabeledValueRowBlock(String label, String value, long valueColor, UiModifier modifier, int changed) {
        this.label = label;
        this.value = value;
        this.valueColor = valueColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CryptoComposables.LabeledValueRow(label, value, valueColor, modifier, (Scope) composer, FlagUtils.updateFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
