package unnamed;

/** Stand-in for the login screen backdrop's remembered state (the stand-in does not draw it). */
public final class BackdropState {
}
