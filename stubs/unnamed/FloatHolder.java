package unnamed;

/** Stand-in for Kotlin's Ref.FloatRef under the login screen's name: a captured mutable float (its lines read value, not element). */
public final class FloatHolder {
    public float value;
}
