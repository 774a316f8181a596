package unnamed;

import java.util.AbstractList;

/** Stand-in for Kotlin's EnumEntriesList (an enum's entries), with getSize as Java sees Kotlin's size. */
public final class EntryList extends AbstractList<Object> {
    private final Object[] values;

    public EntryList(Object[] values) {
        this.values = values;
    }

    public int getSize() {
        return values.length;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }
}
