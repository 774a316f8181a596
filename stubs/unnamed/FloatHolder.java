package unnamed;

/** Stand-in for Kotlin's Ref.FloatRef under the login screen's name: a captured mutable float. */
public final class FloatHolder {
    public float value;
}
