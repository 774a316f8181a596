package unnamed;

/** Stand-in for Compose UI's PointerInputChange as a continuation's saved local. */
public class Candidate {
}
