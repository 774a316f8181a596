package unnamed;

/** Stand-in for a boxed value the shrinker merged: a Compose Color as its packed long, or an object (content). */
public final class ValueBox {
    public final long value;
    public final Object content;

    public ValueBox(long value) {
        this.value = value;
        this.content = null;
    }

    public ValueBox(Object content) {
        this.value = 0L;
        this.content = content;
    }
}
