package unnamed;

/** Stand-in for the selection manager state MotionController forwards range updates to. */
public class FlingState {
    public Gate gate;
}
