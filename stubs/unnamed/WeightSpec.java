package unnamed;

/** Stand-in for Compose foundation's LayoutWeightElement (weight, fill) (LoginScreens' and AppUtils' name). */
public class WeightSpec extends Mods.Chain {
    public WeightSpec(float weight, boolean fill) {
        super(new Object[] {new Mods.Weight(weight)});
    }
}
