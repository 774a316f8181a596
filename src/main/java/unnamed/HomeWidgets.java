package unnamed;

/**
 * The home screen's small widgets (tiles, stat items, status chip, icon button, badge, flag), plus
 * Modifier.alpha and testTag, which the shrinker merged into this class.
 */
public final class HomeWidgets {
    private HomeWidgets() {
    }

    public static final PlainShape RECTANGLE = ShapeSpec.RECTANGLE;

    public static UiModifier alpha(Object modifier, float alpha) {
        return Mods.with(modifier, new Mods.Alpha(alpha));
    }

    public static UiModifier testTag(Object modifier, String tag) {
        return Mods.with(modifier, new Mods.Ignored("testTag"));
    }

    /** A tile's surface: the shape filled with the surface colour. */
    public static UiModifier tileSurface(Object modifier, Object shape) {
        return DrawHelpers.background(FlowUtilsKt.clip(modifier, shape), ColorTokens.SURFACE, RECTANGLE);
    }

    /** Opens a layout node (column, row or box) with the given modifier; close it with endReplaceableGroup(true). */
    static void node(Scope scope, Object policy, Object modifier) {
        scope.startReusableNode();
        if (scope.inserting) {
            scope.createNode(Updaters.NODE_FACTORY);
        } else {
            scope.useNode();
        }
        ComposerUtilsKt.set(Updaters.MEASURE_POLICY, scope, policy);
        ComposerUtilsKt.set(Updaters.MODIFIER, scope, ModifierNodes.materialize(scope, Mods.of(modifier)));
    }

    /** A 40dp clickable box around an icon. */
    public static void iconButton(VectorIcon icon, String contentDescription, Provider onClick, Object modifier, float size, Scope scope, int changed) {
        node(scope, Boxes.boxMeasurePolicy(Alignments.CENTER, false), UiCalls.clickable(Sizes.size(Mods.of(modifier), 40.0f), true, null, onClick, 0));
        IconViews.icon(icon, contentDescription, Sizes.size(EmptyModifier.Instance, 24.0f), ColorTokens.ON_SURFACE, scope, 0, 0);
        scope.endReplaceableGroup(true);
    }

    /** A value over its label; defaults bit 3 means the value takes the normal text colour. */
    public static void statItem(String label, String value, Object modifier, long color, boolean compact, Scope scope, int changed, int defaults) {
        long valueColor = (defaults & 8) != 0 ? ColorTokens.ON_SURFACE : color;
        node(scope, Columns.columnMeasurePolicy(Arrangements.top, Alignments.START, scope, 0), modifier);
        Texts.text(value, null, valueColor, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, compact ? Typography.SUBTITLE_SMALL : Typography.SUBTITLE, scope, 0, 0, 131066);
        Texts.text(label, null, ColorTokens.ON_SURFACE_DIM, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, Typography.CAPTION, scope, 0, 0, 131066);
        scope.endReplaceableGroup(true);
    }

    /** A status chip: a dot in dotColor and the text in textColor. */
    public static void statusLabel(String text, Object modifier, long dotColor, long textColor, Scope scope, int changed) {
        node(scope, Rows.rowMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment(2)), Alignments.CENTER_VERTICALLY, scope, 0), modifier);
        Boxes.box(DrawHelpers.background(FlowUtilsKt.clip(Sizes.size(EmptyModifier.Instance, 8.0f), CircleShapes.CIRCLE), dotColor, RECTANGLE), scope, 0);
        Texts.text(text, null, textColor, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, Typography.CAPTION, scope, 0, 0, 131066);
        scope.endReplaceableGroup(true);
    }

    /** An icon in a round badge of the given size. */
    public static void iconBadge(VectorIcon icon, Object modifier, long tint, float size, Scope scope, int changed, int defaults) {
        node(scope, Boxes.boxMeasurePolicy(Alignments.CENTER, false), FlowUtilsKt.clip(Sizes.size(Mods.of(modifier), size), CircleShapes.CIRCLE));
        IconViews.icon(icon, null, Sizes.size(EmptyModifier.Instance, size * 0.5f), tint, scope, 0, 0);
        scope.endReplaceableGroup(true);
    }

    /** A country flag (its emoji), or the placeholder icon when there is none. */
    public static void flag(Object modifier, String flag, VectorIcon placeholder, long tint, float size, Scope scope, int changed, int defaults) {
        node(scope, Boxes.boxMeasurePolicy(Alignments.CENTER, false), FlowUtilsKt.clip(Sizes.size(Mods.of(modifier), size), CircleShapes.CIRCLE));
        if (flag != null) {
            Texts.text(flag, null, ColorTokens.ON_SURFACE, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, Typography.SUBTITLE, scope, 0, 0, 131066);
        } else {
            IconViews.icon(placeholder, null, Sizes.size(EmptyModifier.Instance, size * 0.5f), ColorTokens.ON_SURFACE_DIM, scope, 0, 0);
        }
        scope.endReplaceableGroup(true);
    }
}
