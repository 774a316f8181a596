package unnamed;

/** Stand-in for Compose graphics' ColorProducer: a colour read on demand. */
public interface ValueReadable {
    long getValue();
}
