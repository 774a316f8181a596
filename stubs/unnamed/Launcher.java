package unnamed;

/** Stand-in for the launcher type IntentLauncher holds (exact type unclear). */
public class Launcher {
}
