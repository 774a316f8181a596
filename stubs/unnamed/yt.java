package unnamed;

/** Stand-in for Compose graphics' ColorSpace (shrunk name): id, model and name, and the conversions subclasses give. */
public abstract class yt {
    public final int id;
    public final long model;
    public final String name;

    public yt(int id, long model, String name) {
        this.id = id;
        this.model = model;
        this.name = name;
    }

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    /** toXy: x and y packed in one long (x high). */
    public abstract long d(float v0, float v1, float v2);

    /** toZ */
    public abstract float e(float v0, float v1, float v2);

    /** xyzaToColor */
    public abstract long f(float v0, float v1, float v2, float v3, yt target);
}
