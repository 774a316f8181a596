package unnamed;

/** Stand-in for the marker interface SettingsHolder implements (exact type unclear). */
public interface Holder2 {
}
