package unnamed;

/** Stand-in for Compose foundation's Selectable: its selectable id. */
public class RegistryEntry {
    public long id;
}
