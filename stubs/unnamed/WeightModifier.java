package unnamed;

/** Stand-in for Compose foundation's LayoutWeightElement (weight, fill). */
public class WeightModifier extends Mods.Chain {
    public WeightModifier(float weight, boolean fill) {
        super(new Object[] {new Mods.Weight(weight)});
    }
}
