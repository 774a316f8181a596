package unnamed;

import java.util.UUID;

/** Stand-in for the UUID factory Compose UI's Dialog remembers its id with. */
public final class UuidSources {
    private UuidSources() {
    }

    public static final Provider DEFAULT = UUID::randomUUID;
}
