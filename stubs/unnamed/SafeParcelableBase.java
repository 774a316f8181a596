package unnamed;

/** Stand-in for Play services' AbstractSafeParcelable; the same as ParcelableBase. */
public abstract class SafeParcelableBase extends ParcelableBase {
}
