package unnamed;

/** Stand-in for androidx savedstate's SavedStateRegistryOwner (shrunk name o72): c() = savedStateRegistry, g() = lifecycle. */
public interface o72 {
    wl1 c();

    z71 g();
}
