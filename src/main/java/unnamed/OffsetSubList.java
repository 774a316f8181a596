/*
 * Presents a window of a parent BaseSubList. Reads, bounds and further sublists are mapped onto
 * the parent by adding offset, and the backing array is the parent's own.
 */
package unnamed;

public final class OffsetSubList extends BaseSubList {
    public final transient int length;
    public final transient int offset;

    public final BaseSubList parent;

    public OffsetSubList(BaseSubList list, int fromIndex, int toIndex) {
        super(1);
        this.parent = list;
        this.offset = fromIndex;
        this.length = toIndex;
    }

    @Override // unnamed.BaseSubList
    public int getEndIndex() {
        // Example: a parent start of 2, offset 3 and length 4 give a start of 5 and an end of 9.
        return this.parent.getStartIndex() + this.offset + this.length;
    }

    @Override // unnamed.BaseSubList
    public int getStartIndex() {
        return this.parent.getStartIndex() + this.offset;
    }

    @Override // unnamed.BaseSubList
    public Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override // unnamed.BaseSubList
    public BaseSubList subList(int fromIndex, int toIndex) {
        // The new bounds are checked against length and shifted by offset, so the result is built
        // on the parent directly. For example, subList(1, 3) with offset 3 becomes
        // parent.subList(4, 6).
        com.google.common.base.Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int i = this.offset;
        return this.parent.subList(fromIndex + i, toIndex + i);
    }

    @Override // unnamed.BaseSubList
    public Object get(int index) {
        // index must lie in [0, length). With offset 3, get(1) reads parent.get(4).
        com.google.common.base.Preconditions.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override // unnamed.BaseSubList
    public int size() {
        return this.length;
    }
}
