package unnamed;

/** Stand-in for Compose foundation's size modifiers (ComposeLambda's spelling). */
public final class ModifiersKt {
    private ModifiersKt() {
    }

    public static UiModifier size(Object modifier, float size) {
        return Mods.with(modifier, new Mods.Size(size, size));
    }

    public static UiModifier width(Object modifier, float width) {
        return Mods.with(modifier, new Mods.Size(width, -1));
    }

    public static UiModifier height(Object modifier, float height) {
        return Mods.with(modifier, new Mods.Size(-1, height));
    }

    public static UiModifier fillWidth(Object modifier, float fraction) {
        return Mods.with(modifier, new Mods.Fill(true, false));
    }
}
