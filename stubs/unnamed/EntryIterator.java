package unnamed;

import java.util.Iterator;

/** Stand-in for Kotlin's AbstractList iterator over an enum's entries, from index. */
public final class EntryIterator implements Iterator<Object> {
    private final EntryList list;
    private int index;

    public EntryIterator(EntryList list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.getSize();
    }

    @Override
    public Object next() {
        return list.get(index++);
    }
}
