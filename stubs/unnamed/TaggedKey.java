package unnamed;

/** Stand-in for Play services' Api.ClientKey (merged class; kind as the shrunk constructor has it). */
public final class TaggedKey {
    public final int kind;

    public TaggedKey(int kind) {
        this.kind = kind;
    }
}
