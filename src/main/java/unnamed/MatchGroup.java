/*
 * Value object pairing a matched string with its IntRange. Two groups are equal only when both
 * value and range are equal. The hash is value.hashCode() × 31 + range.hashCode(), so equal groups
 * always hash alike, and null fields are not expected.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final kotlin.ranges.IntRange range;

    public MatchGroup(String value, kotlin.ranges.IntRange range) {
        this.value = value;
        this.range = range;
    }

    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) other;
        if (!value.equals(matchGroup.value)) {
            z = false;
        } else if (!range.equals(matchGroup.range)) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
