package unnamed;

/** Stand-in for Compose foundation's LayoutWeightElement (shrunk name). */
public final class a51 extends Mods.Chain {
    public a51(float weight, boolean fill) {
        super(new Object[] {new Mods.Weight(weight)});
    }
}
