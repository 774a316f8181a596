package unnamed;

import java.util.Map;

/** Stand-in for Compose's SaveableStateRegistry interface. */
public interface SavedStateStorage {
    SavedStateRegistration registerProvider(String key, Provider provider);

    boolean canBeSaved(Object value);

    Map saveAll();

    Object getRestored(String key);
}
