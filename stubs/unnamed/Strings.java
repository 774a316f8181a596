package unnamed;

/**
 * Stand-in for the hash step the shrinker outlined from Compose geometry's hashCode (combine /
 * combineFloatHash), and Compose node and resource helpers it outlined here.
 */
public final class Strings {
    private Strings() {
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineFloatHash(float value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    // Compose helpers the shrinker outlined into this class (LoginScreens' and AppUtils' names)

    /** set(SetCompositeKeyHash, hash) then the node's init block */
    public static void setCompositeKey(int hash, ComposerImpl composer, NodeSetter setter, ComposerImpl same, Object block) {
        composer.applyToNode(setter, hash);
    }

    public static void updateCompositeKeyHash(int hash, ComposerImpl composer, NodeSetter setter, ComposerImpl same, Object block) {
        composer.applyToNode(setter, hash);
    }

    /** end(isNode), then Spacer(Modifier.height(height)) */
    public static void gap(ComposerImpl composer, boolean isNode, Object modifier, float height, ComposerImpl same) {
        composer.endGroupImpl();
        Spacers.spacer(composer, Mods.with(modifier, new Mods.Size(-1, height)));
    }

    public static void endNodeAndSpace(ComposerImpl composer, boolean isNode, Object modifier, float height, ComposerImpl same) {
        gap(composer, isNode, modifier, height, same);
    }

    /** Spacer(Modifier.height(height)), then stringResource(id) */
    public static String stringWithPadding(Object modifier, float height, ComposerImpl composer, int id, ComposerImpl same) {
        Spacers.spacer(composer, Mods.with(modifier, new Mods.Size(-1, height)));
        return Ui.string(composer, id);
    }

    /** stringResource(id) inside its own replaceable group */
    public static String stringWithKey(ComposerImpl composer, int key, int id, ComposerImpl same, boolean unused) {
        return Ui.groupedString(composer, key, id);
    }

    /** string + int, merged here (AppUtils) */
    public static String concat(String text, int value) {
        return text + value;
    }
}
