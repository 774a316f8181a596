package unnamed;

/** Stand-in for Play services' AbstractSafeParcelable (shrunk name s0); the same as ParcelableBase. */
public abstract class s0 extends ParcelableBase {
}
