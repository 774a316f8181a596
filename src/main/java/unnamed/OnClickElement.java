/*
 * Carries a one-argument click callback and turns it into OnClickNode instances: create builds a
 * node holding the callback, and update overwrites the callback on an existing node. Equality and
 * hash both rest on the callback alone.
 */
package unnamed;

final class OnClickElement extends ModifierNodeElement {
    public final kotlin.jvm.functions.Function1 onClick;

    public OnClickElement(kotlin.jvm.functions.Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnClickElement)) {
            return false;
        }
        kotlin.jvm.functions.Function1 otherOnClick = ((OnClickElement) obj).onClick;
        kotlin.jvm.functions.Function1 ownOnClick = this.onClick;
        // The callbacks are compared by reference, so two elements wrapping equal but distinct
        // function objects are not equal.
        return ownOnClick == otherOnClick;
    }

    @Override
    public final UiModifierNode create() {
        OnClickNode modifierNode = new OnClickNode();
        modifierNode.onClick = this.onClick;
        return modifierNode;
    }

    @Override
    public final void update(UiModifierNode modifierNode) {
        ((OnClickNode) modifierNode).onClick = this.onClick;
    }

    @Override
    public final int hashCode() {
        return this.onClick.hashCode();
    }
}
