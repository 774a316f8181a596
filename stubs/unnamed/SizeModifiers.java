package unnamed;

/** Stand-in for Compose foundation's size modifiers (size, height, fillMaxWidth); Sizes, Sizing, ModifiersKt and SizeKt are its other spellings. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static final FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;

    public static UiModifier size(Object modifier, float size) {
        return Mods.with(modifier, new Mods.Size(size, size));
    }

    public static UiModifier height(Object modifier, float height) {
        return Mods.with(modifier, new Mods.Size(-1, height));
    }

    public static UiModifier width(Object modifier, float width) {
        return Mods.with(modifier, new Mods.Size(width, -1));
    }

    public static UiModifier fillMaxWidth(Object modifier, float fraction) {
        return Mods.with(modifier, new Mods.Fill(true, false));
    }
}
