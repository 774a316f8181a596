package unnamed;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Plays the device's keystore: before Robolectric creates the application, for every test and for
 * the start host's session alike, it installs the stand-in AndroidKeyStore provider.
 */
public final class DeviceKeystorePlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
