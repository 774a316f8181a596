package unnamed;

import java.util.Comparator;

/** Stand-in for Kotlin's Comparator from a compare function (merged class; kind as the shrunk constructor has it). */
public final class ComparatorAdapter implements Comparator<Object> {
    public final kotlin.jvm.functions.Function2<Object, Object, Object> compare;
    public final int kind;

    public ComparatorAdapter(kotlin.jvm.functions.Function2<Object, Object, Object> compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Number) compare.invoke(a, b)).intValue();
    }
}
