package unnamed;

/** Stand-in for Compose foundation's LazyColumn (arguments in the order the shrunk call passes them): a plain vertical list. */
public final class LazyLists {
    private LazyLists() {
    }

    public static void LazyColumn(int changed, int defaults, Object state, Arrange verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, ConsentCallback content, ComposerImpl composer, Object userScrollEnabled, Modifier modifier, ContentPadding contentPadding,
            boolean reverseLayout) {
        UiModifier m = modifier == null ? EmptyModifier.Instance : (UiModifier) modifier;
        if (contentPadding != null) {
            m = Mods.with(m, new Mods.Padding(contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom));
        }
        Ui.verticalList(composer, m, verticalArrangement == null ? 0 : verticalArrangement.spacing, content);
    }
}
