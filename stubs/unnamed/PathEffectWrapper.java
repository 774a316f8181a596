package unnamed;

/** Stand-in for Compose UI graphics' PathEffect, holding the platform effect. */
public class PathEffectWrapper {
    public final android.graphics.PathEffect nativeEffect;

    public PathEffectWrapper(android.graphics.PathEffect nativeEffect) {
        this.nativeEffect = nativeEffect;
    }
}
