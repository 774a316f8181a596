package unnamed;

/** Stand-in for a shrinker-merged lambda class (kind as the shrunk constructor has it); the stand-in yields null. */
public final class ClientInitializer implements Provider {
    public final Object owner;
    public final int kind;

    public ClientInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
