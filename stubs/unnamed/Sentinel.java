package unnamed;

/** Stand-in for the type of Compose's Composer.Empty as SignOutDialogContent names it. */
public interface Sentinel {
}
