package unnamed;

/** Stand-in for Compose foundation's size modifiers. */
public final class SizeKt {
    private SizeKt() {
    }

    public static ComposeModifier wrapContentHeight(Object modifier) {
        return (ComposeModifier) modifier;
    }
}
