package unnamed;

/** The split-tunnel search field's clear button (kind 11): empties the query. */
public final class ClearQueryAction implements Provider {
    public final MutableState query;
    public final int kind;

    public ClearQueryAction(MutableState query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        query.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
