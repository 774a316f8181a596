package unnamed;

/**
 * Stand-in for material3's OutlinedTextFieldTokens (shrunk name): colour-role tokens and disabled
 * alphas, as the field-colour code reads them; h() is a material icon getter merged here.
 */
public final class uq {
    private uq() {
    }

    public static final wt A = wt.OnSurface;
    public static final wt B = wt.OnSurfaceVariant;
    public static final wt C = wt.Outline;
    public static final wt D = wt.Primary;
    public static final wt E = wt.Error;
    public static final wt F = wt.OnSurface;
    public static final wt G = wt.OnSurfaceVariant;
    public static final wt H = wt.Outline;
    public static final wt I = wt.Primary;
    public static final wt J = wt.Error;
    public static final wt K = wt.OnSurface;
    public static final wt L = wt.OnSurfaceVariant;
    public static final wt M = wt.Outline;
    public static final wt N = wt.Primary;
    public static final wt O = wt.Error;
    public static final wt P = wt.OnSurface;
    public static final wt g = wt.OnSurfaceVariant;
    public static final wt h = wt.Outline;
    public static final wt i = wt.Primary;
    public static final wt j = wt.Error;
    public static final wt l = wt.OnSurface;
    public static final wt n = wt.OnSurfaceVariant;
    public static final wt p = wt.Outline;
    public static final wt r = wt.Primary;
    public static final wt t = wt.Error;
    public static final wt v = wt.OnSurface;
    public static final wt w = wt.OnSurfaceVariant;
    public static final wt x = wt.Outline;
    public static final wt y = wt.Primary;
    public static final wt z = wt.Error;
    public static final float k = 0.38f;
    public static final float m = 0.38f;
    public static final float o = 0.38f;
    public static final float q = 0.38f;
    public static final float s = 0.38f;
    public static final float u = 0.38f;

    public static iw0 h() {
        return new VectorIcon("copy");
    }
}
