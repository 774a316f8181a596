package unnamed;

/** Stand-in for Compose UI's SecureFlagPolicy. */
public enum SecurePolicy {
    Inherit,
    SecureOn,
    SecureOff
}
