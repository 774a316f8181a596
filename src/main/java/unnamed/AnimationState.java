/*
 * Holds the running state of one animated value. The current value lives in a snapshot state built
 * from the initial value, while velocity, frame times and a running flag sit in plain mutable
 * fields. The converter maps values to velocity vectors and back, and both the main constructor
 * and toString rely on it.
 */
package unnamed;

public final class AnimationState implements ValueState {
    public final ValueConverter converter;

    public VelocityVector velocity;

    public final SnapshotValue valueState;
    public boolean isRunning;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;

    /**
     * When bit 4 of mask is set, the given velocity is dropped and null is passed on, so the main
     * constructor builds a zero vector instead. Both timestamps start at Long.MIN_VALUE and
     * isRunning starts false. For example, mask 4 ignores any velocity the caller passed.
     */
    public AnimationState(ValueConverter converter, Object initialValue, VelocityVector velocity, int mask) {
        this(converter, initialValue, (mask & 4) != 0 ? null : velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override // unnamed.ValueState
    public Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public String toString() {
        StringBuilder buildString = new StringBuilder();
        buildString.append("AnimationState(value=");
        buildString.append(this.valueState.getValue());
        buildString.append(", velocity=");
        // Velocity is turned back into a value through the converter, so it prints in the same
        // form as the value.
        buildString.append(this.converter.fromVector.invoke(this.velocity));
        buildString.append(", isRunning=");
        buildString.append(this.isRunning);
        buildString.append(", lastFrameTimeNanos=");
        buildString.append(this.lastFrameTimeNanos);
        buildString.append(", finishedTimeNanos=");
        buildString.append(this.finishedTimeNanos);
        buildString.append(")");
        return buildString.toString();
    }

    public AnimationState(ValueConverter converter, Object initialValue, VelocityVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueState = StateFactory.newState(initialValue);
        VelocityVector vector;
        if (initialVelocity != null) {
            vector = MiscUtils.copyVector(initialVelocity);
        } else {
            // zero vector shaped like the initial value
            vector = (VelocityVector) converter.toVector.invoke(initialValue);
            vector.reset();
        }
        this.velocity = vector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }
}
