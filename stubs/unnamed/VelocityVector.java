package unnamed;

/** Stand-in for Compose animation's AnimationVector (any size). */
public class VelocityVector {
    public final float[] values;

    public VelocityVector(float... values) {
        this.values = values;
    }

    public void reset() {
        java.util.Arrays.fill(values, 0f);
    }
}
