/*
 * Wraps a Provider as a readable long: getValue invokes the provider on every read and returns the
 * value field of the ValueBox it yields. Equality and hashing go through the provider alone, so
 * two wrappers around one provider are equal.
 */
package unnamed;

public final class ValueProviderState implements ValueReadable, ReferenceOwner {
    public final Provider valueProvider;

    public ValueProviderState(Provider provider) {
        this.valueProvider = provider;
    }

    @Override // unnamed.ReferenceOwner
    public final Reference getReference() {
        return this.valueProvider;
    }

    @Override // unnamed.ValueReadable
    public final long getValue() {
        return ((ValueBox) this.valueProvider.invoke()).value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueReadable) {
            if (obj instanceof ReferenceOwner) {
                // Intrinsics.areEqual treats two nulls as equal. Any object that is both
                // ValueReadable and ReferenceOwner is compared by its reference, not only
                // instances of this class.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.valueProvider, ((ReferenceOwner) obj).getReference());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.valueProvider.hashCode();
    }
}
