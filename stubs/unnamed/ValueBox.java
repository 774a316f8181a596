package unnamed;

/** Stand-in for a boxed Compose inline value (Color as its packed long). */
public final class ValueBox {
    public final long value;

    public ValueBox(long value) {
        this.value = value;
    }
}
