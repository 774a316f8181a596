package unnamed;

/** Stand-in for Compose graphics' Brush: applies itself to a paint at a given alpha and size. */
public abstract class BrushBase {
    public abstract void applyTo(float alpha, long size, PaintWrapper paint);
}
