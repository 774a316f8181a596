package unnamed;

/** Stand-in for the source type ChildNodeBase's constructor takes (exact class unclear). */
public class ChildNodeSource {
}
