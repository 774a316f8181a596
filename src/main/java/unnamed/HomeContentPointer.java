package unnamed;

/** HomeContent's SideEffect: reports the hero's cutout (null before the hero has bounds). */
public final class HomeContentPointer implements Provider {
    private final MapCutout cutout;
    private final ConsentCallback onHeroBoundsChanged;

    public HomeContentPointer(MapCutout cutout, ConsentCallback onHeroBoundsChanged, int kind) {
        this.cutout = cutout;
        this.onHeroBoundsChanged = onHeroBoundsChanged;
    }

    @Override
    public Object invoke() {
        onHeroBoundsChanged.invoke(cutout);
        return kotlin.Unit.INSTANCE;
    }
}
