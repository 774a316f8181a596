package unnamed;

/**
 * Stand-in for Compose UI's LayoutCoordinates (AppUtils' text-field handles) and, under the same
 * name, the text-input modifier node TextInputSessions extends (its members there are extensions).
 */
public class NodeCoordinator {
    long localPositionOf(long position) {
        return position;
    }
}
