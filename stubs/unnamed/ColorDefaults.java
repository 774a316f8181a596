package unnamed;

/** Stand-in for Compose animation's Color.VectorConverter and the colour visibility threshold. */
public final class ColorDefaults {
    private ColorDefaults() {
    }

    /** ColorValue <-> a 4-component vector (a, r, g, b of the ARGB int, 0..1) */
    public static final ValueConverter CONVERTER = new ValueConverter(
            color -> {
                int argb = ColorValues.argb(((ColorValue) color).value);
                return new VelocityVector((argb >>> 24) / 255f, ((argb >> 16) & 0xFF) / 255f, ((argb >> 8) & 0xFF) / 255f, (argb & 0xFF) / 255f);
            },
            vector -> {
                float[] v = ((VelocityVector) vector).values;
                int argb = (Math.round(v[0] * 255) << 24) | (Math.round(v[1] * 255) << 16) | (Math.round(v[2] * 255) << 8) | Math.round(v[3] * 255);
                return new ColorValue(ColorValues.fromArgb(argb));
            });

    public static final long THRESHOLD = ColorValues.fromArgb(0x01010101);
}
