/*
 * Shape constants for the UI: two static rounded shapes (27 and 14) and a circle, plus eight
 * corner shapes held per instance. The constructor takes no arguments and copies every field from
 * StandardShapes, so all instances hold the same shapes and compare equal. equals, hashCode and
 * toString cover all eight fields, making the class behave as a value object.
 */
package unnamed;

public final class Shapes {
    /** The login screen's pill buttons, error banner and round close button. */
    public static final Shape pillShape = CornerShapes.rounded(27.0f);
    /**
     * Rounded corners of 14, half-way between the 27 pill shape and the square corners.
     */
    public static final Shape Base = CornerShapes.rounded(14.0f);
    public static final Shape circleShape = CircleShapes.CIRCLE;

    /**
     * Set once in the constructor from the matching StandardShapes entry.
     */
    public final CornerShape extraSmall;
    public final CornerShape small;
    public final CornerShape medium;
    public final CornerShape large;
    public final CornerShape extraLarge;
    public final CornerShape largeIncreased;
    public final CornerShape extraLargeIncreased;
    public final CornerShape extraExtraLarge;

    public Shapes() {
        CornerShape extraSmall = StandardShapes.extraSmall;
        CornerShape small = StandardShapes.small;
        CornerShape medium = StandardShapes.medium;
        CornerShape large = StandardShapes.large;
        CornerShape extraLarge = StandardShapes.extraLarge;
        CornerShape largeIncreased = StandardShapes.largeIncreased;
        CornerShape extraLargeIncreased = StandardShapes.extraLargeIncreased;
        CornerShape extraExtraLarge = StandardShapes.extraExtraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    /**
     * Compares the eight fields in declaration order and stops at the first mismatch. areEqual
     * also accepts null on both sides.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.extraSmall, shapes.extraSmall)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.small, shapes.small)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.large, shapes.large)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.extraLarge, shapes.extraLarge)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.largeIncreased, shapes.largeIncreased)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.extraLargeIncreased, shapes.extraLargeIncreased)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.extraExtraLarge, shapes.extraExtraLarge)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight field hashes in declaration order, as h = h × 31 + next, starting from
     * extraSmall. Any field change alters the result.
     */
    public final int hashCode() {
        return this.extraExtraLarge.hashCode() + ((this.extraLargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Prints largeIncreased before extraLarge, which differs from the field order used by equals
     * and hashCode.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shapes(extraSmall=");
        sb.append(this.extraSmall);
        sb.append(", small=");
        sb.append(this.small);
        sb.append(", medium=");
        sb.append(this.medium);
        sb.append(", large=");
        sb.append(this.large);
        sb.append(", largeIncreased=");
        sb.append(this.largeIncreased);
        sb.append(", extraLarge=");
        sb.append(this.extraLarge);
        sb.append(", extralargeIncreased=");
        sb.append(this.extraLargeIncreased);
        sb.append(", extraExtraLarge=");
        sb.append(this.extraExtraLarge);
        sb.append(')');
        return sb.toString();
    }
}
