package unnamed;

/** Stand-in for Compose foundation's size modifiers (ComposeLambda's spelling). */
public final class ModifiersKt {
    private ModifiersKt() {
    }

    public static UiModifier size(ViewModifier modifier, float size) {
        return Mods.with(modifier, new Mods.Size(size, size));
    }

    public static UiModifier width(ViewModifier modifier, float width) {
        return Mods.with(modifier, new Mods.Size(width, -1));
    }

    public static UiModifier height(ViewModifier modifier, float height) {
        return Mods.with(modifier, new Mods.Size(-1, height));
    }

    public static UiModifier fillWidth(ViewModifier modifier, float fraction) {
        return Mods.with(modifier, new Mods.Fill(true, false));
    }
}
