package unnamed;

/** Stand-in for Compose foundation's FillElement (fillMaxSize). */
public final class FillModifier extends Mods.Chain {
    public FillModifier() {
        super(new Object[] {new Mods.Fill(true, true)});
    }
}
