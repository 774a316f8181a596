package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for Kotlin's EnumEntriesList (an enum's entries), with getSize as Java sees Kotlin's size. The real class
 * is private to the stdlib, and its interface EnumEntries has only size() for Java, while CryptoComposables calls getSize().
 */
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
