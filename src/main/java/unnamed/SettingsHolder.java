/*
 * Wraps a SettingsStore as a Holder2 and adds no behavior of its own.
 */
package unnamed;

public final class SettingsHolder implements Holder2 {
    public final SettingsStore settings;

    public SettingsHolder(SettingsStore settings) {
        this.settings = settings;
    }
}
