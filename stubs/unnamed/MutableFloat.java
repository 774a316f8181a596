package unnamed;

/** Stand-in for a mutable float box (exact library type unclear) as ToggleState holds it. */
public final class MutableFloat {
    public float value;

    public MutableFloat(float value) {
        this.value = value;
    }
}
