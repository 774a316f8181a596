package unnamed;

/** Stand-in for the update callback MotionController holds (exact type unclear; no member is called). */
public interface UpdateCallback {
}
