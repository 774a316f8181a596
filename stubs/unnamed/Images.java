package unnamed;

/** Stand-in for Compose foundation's Image(painter, contentDescription, modifier, ...): a placeholder view. */
public final class Images {
    private Images() {
    }

    public static void image(Painter painter, String contentDescription, Object modifier, Object alignment, Object contentScale, float alpha,
            ComposerImpl composer, int changed, int defaults) {
        Icons.placeholder(composer, contentDescription, (defaults & 4) != 0 || modifier == null ? EmptyModifier.Instance : (UiModifier) modifier);
    }
}
