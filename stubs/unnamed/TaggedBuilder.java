package unnamed;

/** Stand-in for Play services' Api.AbstractClientBuilder (merged class; kind as the shrunk constructor has it). */
public final class TaggedBuilder {
    public final int kind;

    public TaggedBuilder(int kind) {
        this.kind = kind;
    }
}
