package unnamed;

/** Stand-in for Compose foundation's LayoutWeightElement. */
public final class WeightElement extends Mods.Chain {
    public WeightElement(float weight, boolean fill) {
        super(new Object[] {new Mods.Weight(weight)});
    }
}
