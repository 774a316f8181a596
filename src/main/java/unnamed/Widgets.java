/*
 * Composable building blocks written against the composer directly: each function either hands a
 * modifier chain to a library composable or opens a layout node itself through open and closes it
 * with endGroup(true). Optional parameters follow a defaults bitmask, where a set bit means the
 * caller left that argument out and the function substitutes its own value. iconBadge and
 * primaryButton derive tint, size, colours and enabled state from those bits before building
 * modifiers, while column and row only choose a measure policy and delegate to open.
 */
package unnamed;

/** The app's design-system pieces: card surface, section title, badges, buttons and divider. */
public final class Widgets {
    private Widgets() {
    }

    /**
     * Used in this class only as divider's background shape.
     */
    public static final ShapeSpec defaultShape = CoroutineBuilders.rectangle;

    /** A card: clipped to shape over the surface colour. */
    public static UiModifier surface(Object modifier, Object shape) {
        // The modifier is clipped to the shape before the surface-coloured background of the same
        // shape is added, so the card's content is clipped too.
        return ModifierExtras.background(LayoutKit.clip(modifier, shape), Palette.surface, shape);
    }

    /** Opens a layout node (policy from Columns/Rows/Boxes) with modifier; close it with scope.endGroup(true). */
    static void open(Scope scope, Object policy, Object modifier) {
        // Read before the node starts so the node can be given the key of its place in the
        // composition; Long.hashCode folds the 64-bit key into the int the setter takes.
        int hash = Long.hashCode(scope.compositeKeyHash);
        LocalMap locals = scope.currentCompositionLocalMap();
        UiModifier materialized = Materializer.materialize(scope, Mods.of(modifier));
        scope.startReusableNode();
        // On first composition a node is created from the factory; on recomposition the node
        // already in this slot is used instead.
        if (scope.inserting) scope.createNode(UiNodeOps.nodeFactory); else scope.useNode();
        NodeOps.set(UiNodeOps.setMeasurePolicy, scope, policy);
        NodeOps.set(UiNodeOps.setLocalMap, scope, locals);
        NodeOps.set(UiNodeOps.setCompositeKeyHash, scope, hash);
        NodeOps.reapply(scope, UiNodeOps.reapplyCompositeKey);
        NodeOps.set(UiNodeOps.setModifier, scope, materialized);
    }

    /**
     * The caller emits children after this and must close the node with endGroup(true).
     */
    static void column(Scope scope, Object modifier) {
        open(scope, Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, scope, 0), modifier);
    }

    static void row(Scope scope, Object modifier) {
        open(scope, Rows.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, scope, 0), modifier);
    }

    /** Plain text in a colour and style. */
    static void text(String text, long color, TextAppearance style, ComposerImpl scope) {
        TextComposables.text(text, null, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, scope, 0, 0, 131066);
    }

    /** sectionTitle(title, modifier = Modifier); default bit 1 is the modifier. */
    public static void sectionTitle(String title, Object modifier, ComposerImpl scope, int changed, int defaults) {
        // The label style with only its weight changed to semi-bold.
        TextAppearance style = TextAppearance.copyWith(TextStyles.label, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, 3);
        // Bit value 2 set means no modifier was given, so null goes in its place; the two final
        // masks, 131066 and 131064, differ only in that same value-2 bit.
        TextComposables.text(title, (defaults & 2) != 0 ? null : modifier, Palette.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, scope, 0, 0,
                (defaults & 2) != 0 ? 131066 : 131064);
    }

    /** An icon button: the icon itself takes the click. */
    public static void iconButton(VectorIcon icon, String contentDescription, kotlin.jvm.functions.Function0 onClick, Object colors, float size, ComposerImpl scope, int changed) {
        // The click handler sits on the icon's own 40 by 40 modifier, drawn in the onSurface
        // colour.
        IconComposables.icon(icon, contentDescription, Interactions.clickable(Sizing.size(EmptyModifier.Instance, 40.0f), false, null, onClick, 15), Palette.onSurface, scope, 0, 0);
    }

    /** iconBadge(icon, modifier, tint = accent, size = 40): a tinted round badge; default bits 1 modifier, 2 tint, 3 size. */
    public static void iconBadge(Object icon, Object modifier, long tint, float size, ComposerImpl scope, int changed, int defaults) {
        // Bit 4 is tint and bit 8 is size; for example defaults 14 (2+4+8) gives an accent badge
        // 40 across on an empty modifier, with a 20 icon.
        long color = (defaults & 4) != 0 ? Palette.accent : tint;
        float side = (defaults & 8) != 0 ? 40.0f : size;
        // The circle is filled with the tint at 12% alpha, so badge and icon share one colour at
        // two strengths.
        UiModifier badge = ModifierExtras.background(LayoutKit.clip(Sizing.size((defaults & 2) != 0 ? EmptyModifier.Instance : modifier, side), CornerShapes.circle),
                ColorValues.withAlpha(0.12f, color), CornerShapes.circle);
        // open takes a Scope, so the composer is cast; anything else passed in throws
        // ClassCastException here.
        Scope c = (Scope) scope;
        open(c, Boxes.boxMeasurePolicy(Alignments.center, false), badge);
        // Half the badge side, centred by the box policy.
        IconComposables.icon((VectorIcon) icon, null, Sizing.size(EmptyModifier.Instance, side / 2), color, scope, 0, 0);
        c.endGroup(true);
    }

    /**
     * primaryButton(label, onClick, modifier, color = accent, contentColor = white, enabled = true,
     * loading = false): a spinner replaces the label and clicks are off while loading.
     */
    public static void primaryButton(String label, kotlin.jvm.functions.Function0 onClick, Object modifier, long color, long contentColor, boolean enabled,
            boolean loading, ComposerImpl scope, int changed, int defaults) {
        // Default bits: 4 modifier, 8 color, 16 contentColor, 32 enabled, 64 loading.
        long background = (defaults & 8) != 0 ? Palette.accent : color;
        long content = (defaults & 16) != 0 ? ColorValues.white : contentColor;
        // A left-out loading counts as false, so busy holds only when the caller passed loading
        // true.
        boolean busy = (defaults & 64) == 0 && loading;
        // A left-out enabled counts as true, and busy always wins: enabled true with loading true
        // gives on false.
        boolean on = ((defaults & 32) != 0 || enabled) && !busy;
        UiModifier m = Sizing.fillMaxWidth((defaults & 4) != 0 ? EmptyModifier.Instance : modifier, 1.0f);
        // The third and fourth colours are the background at 40% and the content at 50% alpha.
        ButtonColorSet colors = new ButtonColorSet(background, content, ColorValues.withAlpha(0.4f, background), ColorValues.withAlpha(0.5f, content));
        CoroutineBuilders.button(onClick::invoke, m, on, CornerShapes.rounded(14.0f), colors, null, null, null,
                new ComposableLambdaImpl(-1, (kotlin.jvm.functions.Function3) (rowScope, c, ch) -> {
                    // busy is captured as it was when this call composed.
                    if (busy) {
                        ProgressIndicators.circular(Sizing.size(EmptyModifier.Instance, 18.0f), content, 2.0f, 0L, 0, 0.0f, (ComposerImpl) c, 0);
                    } else {
                        text(label, content, TextStyles.bodyStrong, (ComposerImpl) c);
                    }
                    return kotlin.Unit.INSTANCE;
                }, true), scope, 0, 0);
    }

    /** A full-width 1dp line; default bit 0 is the modifier. */
    public static void divider(Object modifier, ComposerImpl scope, int changed) {
        // A null modifier falls back to the empty one; the result is a full-width box 1 high
        // filled with the border colour.
        Boxes.box(ModifierExtras.background(Sizing.height(Sizing.fillMaxWidth(modifier == null ? EmptyModifier.Instance : modifier, 1.0f), 1.0f), Palette.border, defaultShape), scope, 0);
    }
}
