package unnamed;

/** Stand-in for Compose graphics' ColorSpace: id, model and name, and the conversions subclasses give. */
public abstract class ColorSpace {
    public final int id;
    public final long model;
    public final String name;

    public ColorSpace(int id, long model, String name) {
        this.id = id;
        this.model = model;
        this.name = name;
    }

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    /** toXy: x and y packed in one long (x high). */
    public abstract long toXy(float v0, float v1, float v2);

    /** toZ */
    public abstract float toZ(float v0, float v1, float v2);

    /** xyzaToColor */
    public abstract long xyzaToColor(float v0, float v1, float v2, float v3, ColorSpace target);
}
