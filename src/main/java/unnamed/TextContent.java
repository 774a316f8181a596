/*
 * Composable lambda that calls LabelComposables.label with the stored text, modifier, width and
 * height.
 */
package unnamed;

public final class TextContent implements Action2 {
    public final String text;
    public final UiModifier modifier;
    public final float width;
    public final float height;

    /**
     * The changed argument is not stored. invoke recomputes the flags from 1 each time instead.
     */
    public TextContent(String text, UiModifier modifier, float width, float height, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        LabelComposables.label(this.text, this.modifier, this.width, this.height, (Scope) composerObject, FlagUtils.updateFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
