/*
 * Calls AppUtils.TitleRow again with the captured title and value, casting the first argument to
 * ComposeViewHost. changed goes in with its lowest bit set and no further conversion; kind is
 * stored but invoke never reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** TitleRow's restart lambda (kind 1): composes the row again. */
public final class TitleBlock implements Function2 {
    public final String title;
    public final int changed;
    public final int kind;
    public final String value;

    public TitleBlock(String title, int changed, int kind, String value) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppUtils.TitleRow(title, value, (ComposeViewHost) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
