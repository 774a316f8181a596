package unnamed;

/** The login screen backdrop's remembered state (the stand-in runtime does not draw it). */
public final class BackdropState {
}
