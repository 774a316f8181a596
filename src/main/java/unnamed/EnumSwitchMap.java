package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$CryptoPlan;

    static {
        // Sized by CryptoPlan.values() so it follows the enum. Slot i holds case label i + 1, and
        // any unfilled slot stays 0.
        int[] mapping = new int[CryptoPlan.values().length];
        // a constant missing at runtime is skipped
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CryptoPlan = mapping;
    }
}
