package unnamed;

/** Stand-in for the settings store SettingsHolder holds (exact type unclear; no member is called). */
public class SettingsStore {
}
