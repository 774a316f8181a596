package unnamed;

/** Stand-in for Compose UI's Modifier.Node (shrunk name): the stand-in attaches no nodes. */
public abstract class hg1 {
}
