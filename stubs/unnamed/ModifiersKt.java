package unnamed;

/** Stand-in for Compose foundation's size modifiers (ComposeLambda's spelling). */
public final class ModifiersKt {
    private ModifiersKt() {
    }

    public static UiModifier size(Object modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static UiModifier width(Object modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static UiModifier height(Object modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static UiModifier fillWidth(Object modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
