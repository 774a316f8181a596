package unnamed;

/** Stand-in for Compose foundation's LayoutWeightElement (CryptoComposables' name). */
public final class LayoutWeight extends Mods.Chain {
    public LayoutWeight(float weight, boolean fill) {
        super(new Object[] {new Mods.Weight(weight)});
    }
}
