package unnamed;

/** A callback that does nothing (HomeContent's default onHeroBoundsChanged). */
public final class NoopConsent implements ConsentCallback {
    public NoopConsent(int kind) {
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
