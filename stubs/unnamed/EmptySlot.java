package unnamed;

/** Stand-in for the type of Compose's Composer.Empty (HomeScreenKt's name). */
public interface EmptySlot {
}
