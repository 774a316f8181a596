/*
 * Keeps a Launcher and an enabled flag on top of ComposeHelpers.
 */
package unnamed;

public final class IntentLauncher extends ComposeHelpers {
    public Launcher launcher;
    public boolean enabled;
}
