package unnamed;

/** Stand-in for Compose foundation's padding and clip modifiers (shrunk names) and a material icon getter (K, a placeholder). */
public final class je1 {
    private je1() {
    }

    public static ig1 U(Object modifier, float all) {
        return Mods.with(modifier, new Mods.Padding(all, all, all, all));
    }

    public static ig1 V(Object modifier, float horizontal, float vertical) {
        return Mods.with(modifier, new Mods.Padding(horizontal, vertical, horizontal, vertical));
    }

    public static ig1 W(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierHelpers.paddingSymmetric((UiModifier) modifier, horizontal, vertical, mask);
    }

    public static ig1 Y(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierHelpers.paddingWithDefaults((UiModifier) modifier, start, top, end, bottom, mask);
    }

    public static ig1 v(Object modifier, Object shape) {
        return Mods.with(modifier, new Mods.Ignored("clip"));
    }

    public static iw0 K() {
        return new VectorIcon("loyalty");
    }

    /** The recover screen's code field label and placeholder lambdas (r, s); the stand-in field shows neither (login screen helper). */
    public static final ComposableLambda r = new ComposableLambda(-5, (Action2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final ComposableLambda s = new ComposableLambda(-6, (Action2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
}
