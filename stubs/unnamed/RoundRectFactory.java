package unnamed;

/** Stand-in for Compose geometry's RoundRect(left, top, right, bottom, cornerRadius): one radius for all corners. */
public final class RoundRectFactory {
    private RoundRectFactory() {
    }

    public static RoundRectShape create(float left, float top, float right, float bottom, long radius) {
        return new RoundRectShape(left, top, right, bottom, radius, radius, radius, radius);
    }
}
