package unnamed;

/** Stand-in for Compose foundation's size modifiers (size, height, fillMaxWidth). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return Mods.with(modifier, new Mods.Size(size, size));
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return Mods.with(modifier, new Mods.Size(-1, height));
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return Mods.with(modifier, new Mods.Size(width, -1));
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return Mods.with(modifier, new Mods.Fill(true, false));
    }
}
